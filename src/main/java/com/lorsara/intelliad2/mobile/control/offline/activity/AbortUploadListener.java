/*
 * Dialog button handler that aborts the running schedule upload, reaching the request through the
 * cancel listener's owner screen.
 */
package com.lorsara.intelliad2.mobile.control.offline.activity;

import android.content.DialogInterface;

final class AbortUploadListener implements DialogInterface.OnClickListener
{
	final DisconnectCancelListener owner;

	AbortUploadListener(DisconnectCancelListener owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.owner.owner.uploadRequest.abort();
	}
}
