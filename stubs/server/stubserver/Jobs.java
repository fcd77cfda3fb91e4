// Part of the stand-in server (stubs/server).
package stubserver;

class Jobs {

    static void register(StubServer s) {
    }
}
