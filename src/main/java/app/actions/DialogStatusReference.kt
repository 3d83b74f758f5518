/*
 * Adapts a one-argument callback to several screens: the integer code fixed at construction picks
 * which type target is cast to and which method receives the argument. Codes 0 to 11 pass a
 * Boolean to MainActivity.handleDialogStatus, 12 starts a camera or gallery pick on
 * CropImageActivity, 13 hands a Throwable to Xf.i0_2.a, 14 and 15 open an affiliate program
 * detail, and 16 or any other code opens a joined-program detail. Target and argument are cast
 * without checks, so a mismatch with the code throws ClassCastException when invoked.
 */
package app.actions

import android.net.Uri
import app.affiliate.AffiliateProgramFragment
import app.affiliatejoin.JoinedAffiliateProgramFragment
import app.files.FileUriHelper
import com.canhub.cropper.CropImageActivity
import com.drasavio.android.model.AffiliateProgramModel
import com.drasavio.android.ui.MainActivity
import java.io.File

/**
 * Function reference that forwards its single argument to a method of [target];
 * [actionCode] selects which method is called.
 */
class DialogStatusReference(
    private val target: Any,
    private val actionCode: Int
) : (Any?) -> Unit {

    /**
     * Fixes actionCode to 13, so every call routes its argument into the Throwable branch.
     */
    constructor(handler: Xf.p0_2) : this(handler, 13)

    override fun invoke(p1: Any?) {
        when (actionCode) {
            // p1 must be a non-null Boolean here; a null fails the cast.
            0 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            1 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            2 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            3 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            4 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            5 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            6 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            7 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            8 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            9 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            10 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            11 -> (target as MainActivity).handleDialogStatus((p1 as Boolean))
            12 -> {
                val type = p1 as CropImageActivity.Source
                with(target as CropImageActivity) {
                    when (type) {
                        // The camera writes into a fresh temporary PNG in cacheDir, whose content
                        // Uri is kept in m and passed to the launcher p.
                        CropImageActivity.Source.CAMERA -> {
                            // Seçilen fotoğrafın geçici olarak kaydedileceği dosyanın path'ini tutan bir uri objesi olusturuyoruz. Fotoğraf bu path'e kaydedilecek
                            val photo: File = File.createTempFile(
                                "tmp_image_file",  /* prefix */
                                ".png",  /* suffix */
                                cacheDir /* directory */
                            )
                            photo.createNewFile()
                            // Deletion happens only when the JVM exits normally, not when the
                            // picture is done.
                            photo.deleteOnExit()
                            val tmpUri: Uri = FileUriHelper.uriForFile(this, photo)
                            m = tmpUri
                            p.launch(tmpUri)
                        }
                        CropImageActivity.Source.GALLERY -> {
                            // Throws if j is null; when j.c is true, the picker accepts images and
                            // MP4 video, otherwise images only.
                            if (j!!.c)
                                o.launch(arrayOf("image/*", "video/mp4"))
                            else
                                n.launch("image/*")
                        }
                    }
                }
            }
            13 -> {
                (target as Xf.i0_2).a((p1 as Throwable))
            }
            14 -> {
                val affiliateProgram = p1 as AffiliateProgramModel
                (target as AffiliateProgramFragment).openDetail(affiliateProgram)
            }
            15 -> {
                val affiliateProgram = p1 as AffiliateProgramModel
                (target as AffiliateProgramFragment).openDetail(affiliateProgram)
            }
            // Code 16 and every other unlisted value, negatives included, take the joined-program
            // detail path.
            16 -> {
                val affiliateProgram = p1 as AffiliateProgramModel
                (target as JoinedAffiliateProgramFragment).openJoinDetail(affiliateProgram)
            }
            else -> {
                val affiliateProgram = p1 as AffiliateProgramModel
                (target as JoinedAffiliateProgramFragment).openJoinDetail(affiliateProgram)
            }
        }
    }
}
