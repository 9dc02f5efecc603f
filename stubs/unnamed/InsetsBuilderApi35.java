package unnamed;

/** Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl35: the platform builder, as on API 34. */
public class InsetsBuilderApi35 extends InsetsBuilderApi34 {
}
