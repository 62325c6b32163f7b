/*
 * Backs the network list shown by QuickSetup, OfflinePlayerControl and UpdateDeviceContent. The
 * owner's type decides how rows look and where clicks go. The device list is set by reference from
 * outside, and the click listeners read it through package-visible fields. prioritizeDevices
 * reorders it in place, and a null list counts as empty.
 */
package com.lorsara.intelliad2.mobile.control.offline.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lorsara.intelliad2.mobile.control.offline.PreferenceStore;
import com.lorsara.intelliad2.mobile.control.offline.R;
import com.lorsara.intelliad2.mobile.control.offline.activity.OfflinePlayerControl;
import com.lorsara.intelliad2.mobile.control.offline.activity.QuickSetup;
import com.lorsara.intelliad2.mobile.control.offline.activity.UpdateDeviceContent;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeviceListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Screen that created the adapter; its runtime type alone decides row styling and which
	 * listener a click reaches.
	 */
	Object owner;
	/**
	 * Held by reference, so prioritizeDevices reorders the caller's own list, and click listeners
	 * look entries up in it by position.
	 */
	ArrayList devices;

	private ArrayList filteredDevices = new ArrayList();

	public DeviceListAdapter(Context context, Object owner) {
		this.context = context;
		this.owner = owner;
	}

	public final void setDevices(ArrayList devices) {
		this.devices = devices;
	}

	public final int getCount() {
		return devices == null ? 0 : devices.size();
	}

	public final Object getItem(int position) {
		return devices == null ? null : devices.get(position);
	}

	public final long getItemId(int position) {
		return 0;
	}

	public final View getView(int position, View view, ViewGroup group) {
		DeviceViewHolder holder;
		// New rows inflate the layout and cache their child views in a holder tag; recycled rows
		// reuse that holder.
		if (view == null) {
			holder = new DeviceViewHolder();
			view = View.inflate(context, R.layout.network_device_item, null);
			view.setTag(holder);
			holder.ssidView = (TextView) view.findViewById(R.id.device_ssid);
			holder.connectButton = (Button) view
					.findViewById(R.id.device_connect);
			holder.statusView = view.findViewById(R.id.device_status);
		} else {
			holder = (DeviceViewHolder) view.getTag();
		}

		if (owner instanceof OfflinePlayerControl) {
			final boolean active = ((DeviceEntry) devices.get(position))
					.isActive();
			if (active) {
				holder.statusView.setBackgroundResource(R.drawable.active_dot);
			} else {
				holder.statusView.setBackgroundResource(R.drawable.normal_dot);
			}
		} else if (owner instanceof UpdateDeviceContent) {
			boolean active = ((DeviceEntry) devices.get(position)).isActive();
			if (active) {
				holder.statusView.setBackgroundResource(R.drawable.active_dot);
			} else {
				holder.statusView.setBackgroundResource(R.drawable.normal_dot);
			}
		} else if (owner instanceof QuickSetup) {
			// this is either saved setup or not
			holder.statusView.setVisibility(View.GONE);
			// PreferenceStore is keyed by SSID; any non-null value, even an empty one, marks the
			// row as Saved here.
			String saved = PreferenceStore.getInstance().getString(
					((DeviceEntry) devices.get(position)).getSsid());
			if (saved == null) {
				holder.connectButton.setText(" New ");
				holder.connectButton
						.setBackgroundResource(R.drawable.normal_dot);
			} else {
				holder.connectButton.setText("Saved");
				holder.connectButton
						.setBackgroundResource(R.drawable.active_dot);
			}
		}
		// Listeners are rebuilt on each bind because a recycled view may now show a different
		// position.
		holder.connectButton.setOnClickListener(new ConnectClickListener(this,
				position));
		if (owner instanceof OfflinePlayerControl) {

			OfflinePlayerClickListener clickListener = new OfflinePlayerClickListener(
					this, position);
			holder.ssidView.setOnClickListener(clickListener);
			holder.statusView.setOnClickListener(clickListener);
		} else if (owner instanceof UpdateDeviceContent) {
			UpdateDeviceClickListener clickListener = new UpdateDeviceClickListener(
					this, position);
			holder.ssidView.setOnClickListener(clickListener);
			holder.statusView.setOnClickListener(clickListener);
		} else if (owner instanceof QuickSetup) {
			// For QuickSetup only the SSID text is clickable, since the status view is hidden.
			QuickSetupClickListener clickListener = new QuickSetupClickListener(
					this, position);
			holder.ssidView.setOnClickListener(clickListener);
		}

		holder.ssidView.setText(((DeviceEntry) devices.get(position)).getSsid());
		return view;
	}

	/**
	 * Orders devices as the connected network, then ones with a saved setup, then the rest,
	 * keeping the original order within each group. The list is then refreshed even when it is
	 * null.
	 */
	public final void prioritizeDevices(String connected) {
		filteredDevices.clear();
		if (devices != null) {
			// connected network first
			for (Iterator iterator = devices.iterator(); iterator.hasNext();) {
				DeviceEntry entry = (DeviceEntry) iterator.next();
				// equalsIgnoreCase with a null argument is false, so a null connected SSID puts
				// nothing first; only the first matching entry is taken, and later matches are
				// left out of every group.
				if (entry.getSsid().equalsIgnoreCase(connected)) {
					filteredDevices.add(entry);
					break;
				}
			}
			// then the saved ones (an empty saved setup counts as none, as in the next loop)
			for (Iterator iterator = devices.iterator(); iterator.hasNext();) {
				DeviceEntry entry = (DeviceEntry) iterator.next();
				if ((PreferenceStore.getInstance().getString(entry.getSsid()) != null)
						&& !PreferenceStore.getInstance().getString(entry.getSsid()).isEmpty()
						&& (!entry.getSsid().equalsIgnoreCase(connected))) {
					filteredDevices.add(entry);
				}
			}
			// then the ones without a saved setup
			for (Iterator iterator = devices.iterator(); iterator.hasNext();) {
				DeviceEntry entry = (DeviceEntry) iterator.next();

				// Reduces to "saved setup non-null and non-empty", which skips exactly the entries
				// the second loop took. With B connected, A saved as "x", C saved as "" and D
				// unsaved, the list [A,B,C,D] becomes [B,A,C,D].
				if ((PreferenceStore.getInstance().getString(entry.getSsid()) != null)
						&& ((PreferenceStore.getInstance()
								.getString(entry.getSsid()) == null) || (!PreferenceStore
								.getInstance().getString(entry.getSsid())
								.isEmpty()))) {
					continue;
				}
				if (!entry.getSsid().equalsIgnoreCase(connected)) {
					filteredDevices.add(entry);
				}
			}
			// The original list object is refilled rather than replaced, so the caller's reference
			// sees the new order.
			devices.clear();
			for (Iterator iterator = filteredDevices.iterator(); iterator
					.hasNext();) {
				DeviceEntry entry = (DeviceEntry) iterator.next();
				devices.add(entry);
			}
		}

		this.notifyDataSetChanged();
	}

}
