package modules;

/**
 * Screen-graph module that hands the screen (the presenter's view listener) to the component
 * built for it.
 */
public class ReviewPresenterListener {

    private final Object listener;

    public ReviewPresenterListener(Object listener) {
        this.listener = listener;
    }

    public Object provideListener() {
        return listener;
    }
}
