package i;

/**
 * Marker type of the app's members injectors (the stripped form of {@code dagger.MembersInjector}).
 * The injectors implement it and are called through their static inject methods only.
 */
public interface a<T> {
}
