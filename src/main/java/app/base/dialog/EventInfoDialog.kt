/*
 * Shows a dialog for one event passed in the arguments: its title, banner image and public URL,
 * with each row and the icon wired to a ShareOptionClickListener that carries the dialog, the
 * event and a mode number. The companion's shareToApp sends a plain-text link to one named app
 * package and shows a toast when that package cannot take it.
 */
package app.base.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.ui.binding.ListItemsBinding2
import com.bumptech.glide.Glide
import com.drasavio.android.R
import com.drasavio.android.model.EventModel

class EventInfoDialog : BaseBindingFragment<ListItemsBinding2, PlainDialogBase>() {
    
    override fun getLayoutId(): Int = R.layout.list_items
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the overridden
     * getViewModel() function below.
     */
    @get:JvmName("viewModelOf") private val viewModel by viewModels<PlainDialogBase>()
    override fun getViewModel(): PlainDialogBase = viewModel

    override fun setupViews() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // If the arguments hold no "eventModel", nothing is bound and no row gets a click
        // listener.
        arguments?.getParcelable<EventModel>("eventModel")?.let { event ->

            with(binding) {
                titleText.text = event.title
                Glide.with(requireContext()).load(event.images?.banner).centerCrop().into(avatar)
                subtitleText.text = event.publicUrl

                firstRow.setOnClickListener(ShareOptionClickListener(this@EventInfoDialog,event,REQUEST_MODE_NONE))

                fourthRow.setOnClickListener(ShareOptionClickListener(this@EventInfoDialog,event,1))

                secondRow.setOnClickListener(ShareOptionClickListener(this@EventInfoDialog,event,2))
                // This row uses the other constructor, with the event first and no mode number.
                thirdRow.setOnClickListener(ShareOptionClickListener(event,this@EventInfoDialog))

                icon.setOnClickListener(ShareOptionClickListener(this@EventInfoDialog,event,4))

            }
        }
    }
    companion object {
        const val REQUEST_MODE_NONE = 0

        /**
         * Builds an ACTION_SEND intent limited to packageName, with linkToShare as the text and an
         * empty title.
         */
        fun shareToApp(context: Context, packageName: String, linkToShare: String) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.setPackage(packageName)
            sendIntent.putExtra(Intent.EXTRA_TITLE, "")
            sendIntent.putExtra(Intent.EXTRA_TEXT, linkToShare)
            sendIntent.type = "text/plain"
            // With setPackage set, a missing or unsupported app makes startActivity throw
            // ActivityNotFoundException, which is caught here and turned into a short toast.
            try {
                context.startActivity(sendIntent )

            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context,"app have not been installed.",Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.onDestroy()
    }
}
