package unnamed;

/** Stand-in for androidx.activity's swipe edge of a predictive back gesture. */
public enum SwipeEdge {
    LEFT, RIGHT, NONE
}
