// Part of the stand-in server (stubs/server).
package stubserver;

class Enlist {

    static void register(StubServer s) {
    }
}
