package backend;

/**
 * Part of the back-end stand-in (see BackendServer): one area's rules (home, posts, chat, ...), kept
 * in a file of its own and listed in State's constructor. It answers the calls it knows from State's
 * data and returns null for the others.
 */
interface Area {
    State.Reply answer(State state, State.Account me, BackendServer.Request request, char kind);
}
