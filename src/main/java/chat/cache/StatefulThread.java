/*
 * Thread with a lifecycle State field, read through currentState().
 */
package chat.cache;

public class StatefulThread extends Thread {

    State state;

    State currentState() {
        return state;
    }

    enum State {
        INIT,
        RUNNING,
        PAUSED,
        FINISHED
    }
}
