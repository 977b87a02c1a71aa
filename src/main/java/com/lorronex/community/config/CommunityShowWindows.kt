/*
 * Implements the community module's CommunityConsoleI entry points, so other modules can open
 * image pickers, create community fragments and open community screens through an ARouter route.
 * Each picker method first checks runtime permissions that depend on the API level. When they are
 * granted and an activity is given, it opens the picker; otherwise it only requests the
 * permissions and returns. The head-picture picker chains PictureSelector into a square UCrop crop
 * whose images load through Glide, and the result is returned under the caller's requestCode. The
 * class holds no state and init is empty, so its methods can be called in any order.
 */
package com.lorronex.community.config

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.lorronex.common.console.CommunityConsoleI
import com.lorronex.common.utils.ImageLoaderUtils
import com.lorronex.community.activity.CommunitySearchActivity
import com.lorronex.community.fragment.ActivityListFragment
import com.lorronex.community.fragment.collect.CollectFragment
import com.lorronex.community.fragment.follow.FollowCircleFragment
import com.lorronex.community.fragment.message.MessageFragment
import com.lorronex.community.utils.GlideEngine
import com.lorronex.community.utils.goCommunitySelectPics
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

/**
 * Registers this provider under the ARouter path, so callers look it up by that path and use it
 * through the CommunityConsoleI interface rather than by class.
 */
@Route(path = "/communityModel/community")
class CommunityShowWindows : CommunityConsoleI {

    /**
     * Lets the user take or pick one image and crop it to a square under a circular overlay. A
     * null activity makes the call do nothing. When permissions are missing, it only requests them
     * and does not open the picker, so the caller must call again once they are granted.
     */
    override fun selectHeadPics(requestCode: Int, activity: Activity?) {
        // From API 33 image access is checked as READ_MEDIA_IMAGES. Older versions check
        // WRITE_EXTERNAL_STORAGE in the else branch, which otherwise repeats this branch line for
        // line.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.isGranted(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                // The lambda parameter shadows the nullable activity, so the selector is always
                // built on a non-null Activity.
                activity?.let { activity ->
                    // 进入相册 以下是例子：不需要的api可以不写
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .setSelectionMode(SelectModeConfig.SINGLE)// 单选
                        .isPageStrategy(true)// 分页模式
                        .isGif(false)// 是否显示gif图
                        .isWebp(false)// 是否显示webp图片
                        .isBmp(false)// 是否显示bmp图片
                        .isDirectReturnSingle(true)
                        .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                            val options = UCrop.Options()
                            // The crop engine receives the fragment hosting the picker, the picked
                            // source Uri, the destination Uri and a requestCode supplied by the
                            // selector, which shadows this method's own requestCode.
                            options.setCircleDimmedLayer(true)

                            // UCrop reads from srcUri and writes the cropped image to
                            // destinationUri, which the selector chose.
                            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                            uCrop.withOptions(options)
                            // A 1:1 ratio locks the crop box to a square, so a 4000x3000 photo can
                            // be cut to at most a 3000x3000 area.
                            uCrop.withAspectRatio(1f, 1f)
                            // UCrop takes its own image engine, separate from the picker's
                            // GlideEngine. Both overloads below load through Glide.
                            uCrop.setImageEngine(object : UCropImageEngine {
                                override fun loadImage(
                                    context: Context?,
                                    url: String?,
                                    imageView: ImageView?
                                ) {
                                    // Returns without loading when
                                    // ImageLoaderUtils.assertValidRequest rejects the context. A
                                    // null imageView is skipped as well.
                                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                                        return
                                    }
                                    if (imageView != null) {
                                        Glide.with(context!!).load(url).into(imageView)
                                    }
                                }

                                override fun loadImage(
                                    context: Context?,
                                    url: Uri?,
                                    maxWidth: Int,
                                    maxHeight: Int,
                                    call: UCropImageEngine.OnCallbackListener<Bitmap?>?
                                ) {
                                    // Decodes the Uri into a Bitmap sized by override to the
                                    // maxWidth and maxHeight that UCrop asks for, and hands it
                                    // back through the listener instead of placing it in a view.
                                    // There is no context check here, so context!! throws on a
                                    // null context.
                                    Glide.with(context!!).asBitmap()
                                        .load(url)
                                        .override(maxWidth, maxHeight)
                                        .into(object : CustomTarget<Bitmap?>() {
                                            @SuppressLint("CheckResult")
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap?>?
                                            ) {
                                                // The listener is optional, so the Bitmap is
                                                // delivered only when one was passed.
                                                if (call != null) {
                                                    call.onCall(resource)
                                                }
                                            }

                                            @SuppressLint("CheckResult")
                                            override fun onLoadCleared(placeholder: Drawable?) {
                                                // When Glide clears the target, the listener
                                                // receives null in place of the Bitmap.
                                                if (call != null) {
                                                    call.onCall(null)
                                                }
                                            }
                                        })
                                }

                            })
                            // Starts the crop screen from the fragment's activity, with the picker
                            // fragment as the receiver of the result, under the requestCode the
                            // selector supplied.
                            uCrop.start(
                                fragment.requireActivity(), fragment,
                                requestCode
                            )
                        })
                        .isDisplayCamera(true)// 是否显示拍照按钮
                        .forResult(requestCode)//结果回调onActivityResult code
                }
            } else {
                // This only triggers the system request. Nothing here waits for the answer or
                // reopens the gallery afterwards.
                PermissionUtils.permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                ).request()
            }
        } else {
            // Same picker and crop setup as the API 33 branch, but storage access is
            // WRITE_EXTERNAL_STORAGE. Because the setup is duplicated, any change must be made in
            // both branches.
            if (PermissionUtils.isGranted(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                activity?.let { activity ->
                    // 进入相册 以下是例子：不需要的api可以不写
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .setSelectionMode(SelectModeConfig.SINGLE)// 单选
                        .isPageStrategy(true)// 分页模式
                        .isGif(false)// 是否显示gif图
                        .isWebp(false)// 是否显示webp图片
                        .isBmp(false)// 是否显示bmp图片
                        .isDirectReturnSingle(true)
                        .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                            val options = UCrop.Options()
                            options.setCircleDimmedLayer(true)

                            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                            uCrop.withOptions(options)
                            uCrop.withAspectRatio(1f, 1f)
                            uCrop.setImageEngine(object : UCropImageEngine {
                                override fun loadImage(
                                    context: Context?,
                                    url: String?,
                                    imageView: ImageView?
                                ) {
                                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                                        return
                                    }
                                    if (imageView != null) {
                                        Glide.with(context!!).load(url).into(imageView)
                                    }
                                }

                                override fun loadImage(
                                    context: Context?,
                                    url: Uri?,
                                    maxWidth: Int,
                                    maxHeight: Int,
                                    call: UCropImageEngine.OnCallbackListener<Bitmap?>?
                                ) {
                                    Glide.with(context!!).asBitmap()
                                        .load(url)
                                        .override(maxWidth, maxHeight)
                                        .into(object : CustomTarget<Bitmap?>() {
                                            @SuppressLint("CheckResult")
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap?>?
                                            ) {
                                                if (call != null) {
                                                    call.onCall(resource)
                                                }
                                            }

                                            @SuppressLint("CheckResult")
                                            override fun onLoadCleared(placeholder: Drawable?) {
                                                if (call != null) {
                                                    call.onCall(null)
                                                }
                                            }
                                        })
                                }

                            })
                            uCrop.start(
                                fragment.requireActivity(), fragment,
                                requestCode
                            )
                        })
                        .isDisplayCamera(true)// 是否显示拍照按钮
                        .forResult(requestCode)//结果回调onActivityResult code
                }
            } else {
                // As in the branch above, this only requests the permissions; the picker stays
                // closed in this call.
                PermissionUtils.permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).request()
            }
        }
    }

    /**
     * Opens the community picker through goCommunitySelectPics, passing mode, once permissions are
     * granted. On API 33 and up it checks CAMERA and READ_MEDIA_IMAGES. Below API 33 RECORD_AUDIO
     * is also required, so on API 30 a user who granted camera and storage but not the microphone
     * only gets a permission request.
     */
    override fun selectPics(requestCode: Int, activity: Activity?, mode: Int) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.isGranted(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                // A null activity skips the picker without any request or error.
                activity?.let { activity ->
                    // 进入相册 以下是例子：不需要的api可以不写
                    activity.goCommunitySelectPics(requestCode, mode)
                }
            } else {
                PermissionUtils.permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                ).request()
            }
        } else {
            if (PermissionUtils.isGranted(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                activity?.let { activity ->
                    // 进入相册 以下是例子：不需要的api可以不写
                    activity.goCommunitySelectPics(requestCode, mode)
                }
            } else {
                // Requests the same three permissions as the check above, in a different order.
                PermissionUtils.permission(
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).request()
            }
        }
    }

    /**
     * The same three permissions are checked and requested on every version, except that image
     * access is READ_MEDIA_IMAGES from API 33 on, and max is passed on as the selection limit.
     */
    override fun selectMultiPics(requestCode: Int, activity: Activity?, mode: Int, max: Int) {
        val storagePermission = if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        if (PermissionUtils.isGranted(
                Manifest.permission.CAMERA,
                storagePermission,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            // A null activity does nothing here as well. max is passed as a third argument to the
            // same goCommunitySelectPics that selectPics calls.
            activity?.let { activity ->
                // 进入相册 以下是例子：不需要的api可以不写
                activity.goCommunitySelectPics(requestCode, mode, max)
            }
        } else {
            PermissionUtils.permission(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                storagePermission
            ).request()
        }
    }

    /**
     * type is handed to CollectFragment unchanged. setEditFragment is the way to switch its edit
     * state later.
     */
    override fun createCollectFragment(type: Int): androidx.fragment.app.Fragment {
        return CollectFragment(type)
    }

    override fun createFollowFragment(type: Int): androidx.fragment.app.Fragment {
        // Only type 1 maps to a real screen. Any other value, such as 0 or 2, yields a bare
        // androidx Fragment with no view of its own.
        if (type == 1) {
            return FollowCircleFragment()
        }
        return androidx.fragment.app.Fragment()
    }

    override fun setEditFragment(fragment: androidx.fragment.app.Fragment, edit: Boolean) {
        // Fragments that are not CollectFragment, including those from createFollowFragment, are
        // ignored without error.
        if (fragment is CollectFragment) {
            fragment.setEdit(edit)
        }
    }

    override fun createMessageFragment(): androidx.fragment.app.Fragment {
        return MessageFragment()
    }

    /**
     * The three activity-list factories build the same ActivityListFragment and differ only in the
     * integer, the boolean, the title string and an optional keyword. This is the only one that
     * passes true and a non-empty title.
     */
    override fun createMineActFragment(): androidx.fragment.app.Fragment {
        return ActivityListFragment(8196, true, "我的活动")
    }

    /**
     * The return type is the imported Fragment, the same androidx class the other factories spell
     * out in full.
     */
    override fun createActListFragment(): Fragment {
        return ActivityListFragment(8198, false, "")
    }

    /**
     * Passes keyword on as a fourth argument without checking it, so an empty keyword reaches
     * ActivityListFragment as it is.
     */
    override fun createSearchActListFragment(keyword: String): Fragment {
        return ActivityListFragment(8197, false, "", keyword)
    }

    /**
     * Delegates to the startCircleUserDetailActivity extension, passing userId unchanged.
     */
    override fun startUserAct(activity: Activity, userId: String) {
        activity.startCircleUserDetailActivity(userId)
    }

    /**
     * Starts CommunitySearchActivity from the given activity with an Intent that carries no
     * extras. No fragment is created or returned.
     */
    override fun searchFragment(activity: Activity) {
        val intent = Intent(activity, CommunitySearchActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Empty body: the provider keeps no state, so nothing needs to run before the other methods.
     */
    override fun init(context: Context?) {
    }
}
