/*
 * Parcelable creator for AudioItem. It builds each item through the byte-tagged constructor
 * without reading the parcel, and newArray returns an array of nulls.
 */
package com.mivorio.dev453956.app476519;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator
		implements Parcelable.Creator<AudioItem>
{
	@Override
	public final AudioItem createFromParcel(final Parcel source)
	{
		return new AudioItem((byte) 0);
	}
	
	@Override
	public final AudioItem[] newArray(final int size)
	{
		return new AudioItem[size];
	}
}
