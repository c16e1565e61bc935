package server;

/**
 * The backend stand-in's endpoints for cart and coupons.
 */
class Cart {

    static void register(StubServer s) {
    }
}
