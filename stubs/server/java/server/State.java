package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The backend stand-in's state, kept in memory and seeded from seed.json (stubs/server/data).
 */
public class State {
    /** the seed data as read; endpoints read their fixed data from it */
    public final JsonObject seed;

    private State(JsonObject seed) {
        this.seed = seed;
    }

    static State load() throws IOException {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            return new State(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }
}
