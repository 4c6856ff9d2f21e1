/*
 * Base for named parcelable entries: rejects a null name and reports no special contents.
 */
package unnamed;

public abstract class NamedParcelable implements Parcelables.Entry {

    public final String name;

    public NamedParcelable(String name) {

        if (name == null) {
            throw new NullPointerException();
        }

        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
