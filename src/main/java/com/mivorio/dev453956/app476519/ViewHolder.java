/*
 * Keeps a dashboard row's title, subtitle and thumbnail views. DashboardAdapter.getView stores it
 * in the row's tag.
 */
package com.mivorio.dev453956.app476519;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	
	@SuppressWarnings({"UnusedDeclaration", "FieldMayBeFinal", "CanBeFinal"})
	int id = 0;
}
