// Part of the stand-in server (stubs/server).
package stubserver;

class Orders {

    static void register(StubServer s) {
    }
}
