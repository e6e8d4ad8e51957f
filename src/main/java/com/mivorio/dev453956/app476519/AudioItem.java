package com.mivorio.dev453956.app476519;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio entry that travels through a Parcel. It carries no fields, so nothing is written.
 */
final class AudioItem
		implements Parcelable
{
	public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();
	
	private AudioItem()
	{
	}
	
	/**
	 * The byte is ignored; it only opens the private constructor to package code.
	 */
	AudioItem(final byte b)
	{
		this();
	}
	
	@Override
	public final int describeContents()
	{
		return 0;
	}
	
	@Override
	public final void writeToParcel(final Parcel dest, final int flags)
	{
	}
}
