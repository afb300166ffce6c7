package app.ui.binding;

import android.os.Parcelable;

/**
 * Subclasses supply writeToParcel and the CREATOR; contents flags are always 0.
 */
public abstract class ParcelableHolder implements Parcelable {

	public final Parcelable parcelable;

	/**
	 * Creates a ParcelableHolder where {@link #describeContents()} return a constant value 0
	 *
	 * @param parcelable
	 *		The Parcelable to hold.
	 */
	public ParcelableHolder(Parcelable parcelable) {
		this.parcelable = parcelable;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
