package unnamed;

/** Values shared by the hybrid layer's package apps. */
public final class Constants {

	/** The encoding given with every response served from a package app. */
	public static final String ENCODING = "utf-8";
}
