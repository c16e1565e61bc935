package server;

/**
 * The backend stand-in's endpoints for home page, category square, search, product lists, markets.
 */
class Browse {

    static void register(StubServer s) {
    }
}
