/*
 * Builds ACTION_SEND chooser intents for sharing plain text or an image, and turns a URL into a
 * shareable QR-code picture. shareInviteImg inflates a layout, draws the QR code with the launcher
 * logo into it, renders the view to a bitmap and saves it to a file and to the gallery. It then
 * passes the file's URI to shareImage, which wraps the path as a FileProvider content URI carrying
 * read permission.
 */
package com.landanex.lib_common.utils.image

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.FileProvider

import com.landanex.lib_common.R
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.ViewUtils

import java.io.File

object ShareUtils {
     fun  shareLink(context: Context, url: String, title: String = "Share Link"){
         val shareIntent = Intent()
         shareIntent.action = Intent.ACTION_SEND
         shareIntent.putExtra(Intent.EXTRA_TEXT, url)
         shareIntent.type = "text/plain"
         context.startActivity(Intent.createChooser(shareIntent, title))
    }

     fun shareImage(context: Context, imageUri: Uri) {
         val shareIntent = Intent()
         shareIntent.action = Intent.ACTION_SEND
         shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
         shareIntent.type = "image/png"
         // 给目标应用一个临时授权
         val contentUri = FileProvider.getUriForFile(
             context,
             context.packageName + ".fileprovider",
             File(imageUri.path ?: ""))
         // Same key as above, so the chooser receives this content URI. The authority is the
         // package name plus ".fileprovider", and FileProvider fails when no provider is declared
         // for it.
         shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
         shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

         context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
     }


    fun shareInviteImg(context: Context, url: String ){
        // An empty URL shows a toast and shares nothing.
        if(TextUtils.isEmpty(url)){
            "内容异常".toast()
            return
        }

        val view = View.inflate(context, R.layout.item_share,null)

        val rqView = view.findViewById<ImageView>(R.id.iv_rq)

        val logo = BitmapFactory.decodeResource(context.resources,R.mipmap.img_launch)
        val bitmap = QRCodeUtil.createQRCodeWithLogo(url,logo)
        rqView.setImageBitmap(bitmap)

        val vb = ViewUtils.layoutToBitmap(view)
        val uri = BitmapUtil.saveBitmapToFile(context,vb,System.currentTimeMillis().toString())
        ImageSaver.saveImageToGallery(context, vb, System.currentTimeMillis().toString())
        // When saveBitmapToFile returns null nothing is shared, though the gallery copy above has
        // already been written.
        uri?.let{
            shareImage(context,it)
        }
    }



}
