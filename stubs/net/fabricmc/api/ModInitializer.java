// Stand-in for the Fabric API and loader, not the real code.
package net.fabricmc.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public interface ModInitializer {
    void onInitialize();

    /** Starts each main entrypoint that fabric.mod.json names, as the loader does. */
    static void loadEntrypoints() throws IOException, ReflectiveOperationException {
        try (Reader reader = new InputStreamReader(ModInitializer.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Entries must be plain class-name strings here; the real loader also accepts adapter
            // objects and field or method references.
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
    }
}
