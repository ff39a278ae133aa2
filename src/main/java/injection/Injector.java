package injection;

/**
 * Marker type of the earnings members injectors; they are called through their static inject
 * methods only.
 */
public interface Injector<T> {
}
