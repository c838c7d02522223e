// Stand-in for Forge, not the real code.
package net.minecraftforge.fml.javafmlmod;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.eventbus.api.IEventBus;

public final class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }

    /** Constructs a @Mod class in its loading context, then fires the registry events in order. */
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        current = new FMLJavaModLoadingContext();
        IEventBus bus = current.modEventBus;
        try {
            modClass.getConstructor().newInstance();
        } finally {
            current = null;
        }
        // Posts the registry keys themselves as events, not Forge's RegisterEvent, after
        // construction ends.
        List.of(Registries.f_256747_, Registries.f_256913_, Registries.f_256922_, Registries.f_279569_).forEach(bus::post);
    }
}
