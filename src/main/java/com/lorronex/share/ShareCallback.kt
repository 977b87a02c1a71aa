package com.lorronex.share

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.share.model.ShareItemModel

/**
 * What a share sheet does with an item it does not handle itself (report, download, edit, top ...):
 * the item's type and model, the sheet, and the sheet's adapter (to redraw a changed item).
 */
fun interface ShareCallback {
    fun shareCallback(shareType: Constant.ShareType, shareItemModel: ShareItemModel, mDialog: Dialog?, mAdapter: RecyclerView.Adapter<*>)
}
