// Part of the stand-in server (stubs/server).
package stubserver;

class Completion {

    static void register(StubServer s) {
    }
}
