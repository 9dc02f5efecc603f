package unnamed;

/** Stand-in for androidx.activity's ActivityResultLauncher: starts the request its registration made with input. */
public abstract class ResultLauncher {
    public abstract void launch(Object input, Object options);

    public void launch(Object input) {
        launch(input, null);
    }
}
