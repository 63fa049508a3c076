package app.dagger;

/**
 * What an activity holds of its screen graph: hands the screen, view or sheet to the graph,
 * which sets what that type needs. Names no screen, so the activity base classes build without them.
 */
public interface Injector {
    void inject(Object target);
}
