/*
 * Presents HelpItem entries as an expandable list. Each group row shows an item's header, and its
 * single child row shows that item's body with tappable links. Group rows change text colour and
 * switch between a plus and a minus icon according to the expanded flag. Both view methods reuse
 * convertView when one is given and inflate a new row otherwise; if no view results, they return
 * an empty View.
 */
package app.chat.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.help.HelpItem;

import com.iquitos.droid.auto.recover.R;

import java.util.List;

public final class HelpExpandableAdapter extends BaseExpandableListAdapter {
	public final Context context;
	public final List<HelpItem> items;

	public HelpExpandableAdapter(Context context, List<HelpItem> helpData) {
		super();
		this.context = context;
		this.items = helpData;
	}

	/**
	 * Ids are plain positions, so they do not stay stable when items changes.
	 */
	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Returns an empty string for every child; getChildView reads the body from items, not from
	 * here.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return "";
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Each group has exactly one child, which holds the body.
	 */
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	public Object getGroup(int groupPosition) {
		return this.items.get(groupPosition).header;
	}

	public int getGroupCount() {
		return this.items.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, final View convertView, final ViewGroup parent) {
		View view = convertView;
		if (convertView == null) {
			view = LayoutInflater.from(this.context).inflate(R.layout.list_item_help, parent, false);
		}
		TextView bodyView;
		if (view != null) {
			bodyView = (TextView) view.findViewById(R.id.tvItem);
		} else {
			bodyView = null;
		}
		if (bodyView != null) {
			// LinkMovementMethod lets links in the body be tapped. SPANNABLE stores the text as a
			// Spannable, which the movement method needs to track link selection.
			bodyView.setMovementMethod(LinkMovementMethod.getInstance());
			bodyView.setText(this.items.get(groupPosition).body, TextView.BufferType.SPANNABLE);
		}
		if (view == null) {
			return new View(this.context);
		}
		return view;
	}

	public View getGroupView(final int groupPosition, final boolean isExpanded, final View convertView, final ViewGroup parent) {
		TextView titleView = null;
		ImageView iconView;
		final String header = this.items.get(groupPosition).header;
		View view = convertView;
		if (convertView == null) {
			view = LayoutInflater.from(this.context).inflate(R.layout.list_group_help, parent, false);
		}
		if (view != null) {
			iconView = (ImageView) view.findViewById(R.id.ivGroup);
		} else {
			iconView = null;
		}
		// Looked up here for the colour and again below for the title; both lookups find the same
		// tvGroup view.
		final TextView textView = (TextView) (view != null ? view.findViewById(R.id.tvGroup) : null);
		// Expanded groups are highlighted and show a collapse icon
		if (isExpanded) {
			// The colour is set in both branches so that a recycled row does not keep the colour
			// of its previous state.
			final Context context = this.context;
			if (context != null) {
				final int color = ContextCompat.getColor(context, R.color.colorPrimaryDark);
				if (textView != null) {
					textView.setTextColor(color);
				}
			}
			if (iconView != null) {
				iconView.setImageResource(R.drawable.ic_remove_black_24dp);
			}
		} else {
			final Context context = this.context;
			if (context != null) {
				final int color = ContextCompat.getColor(context, R.color.textColorHeading);
				if (textView != null) {
					textView.setTextColor(color);
				}
			}
			if (iconView != null) {
				iconView.setImageResource(R.drawable.ic_add_black_24dp);
			}
		}
		if (view != null) {
			titleView = (TextView) view.findViewById(R.id.tvGroup);
		}
		if (titleView != null) {
			titleView.setText(header);
		}
		if (view == null) {
			return new View(this.context);
		}
		return view;
	}
}
