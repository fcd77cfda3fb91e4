// Part of the stand-in server (stubs/server).
package stubserver;

class Links {

    static void register(StubServer s) {
    }
}
