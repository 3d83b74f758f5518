/*
 * Holds the finish-signup screen's navigation argument and rebuilds it from a Bundle. fromBundle
 * throws IllegalArgumentException when the "userModel" key is absent. It throws
 * UnsupportedOperationException if UserInfoModel is neither Parcelable nor Serializable. A key
 * that is present but holds null gives args with a null userModel.
 */
package login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.drasavio.android.model.UserInfoModel
import java.io.Serializable

data class FinishSignupFragmentArgs(
    val userModel: UserInfoModel?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinishSignupFragmentArgs {
            // The bundle needs a class loader that can see UserInfoModel before the stored object
            // is read back.
            bundle.classLoader = FinishSignupFragmentArgs::class.java.classLoader
            val __userModel : UserInfoModel?
            if (bundle.containsKey("userModel")) {
                if (Parcelable::class.java.isAssignableFrom(UserInfoModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserInfoModel::class.java)) {
                    __userModel = bundle.get("userModel") as UserInfoModel?
                } else {
                    throw UnsupportedOperationException(UserInfoModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userModel\" is missing and does not have an android:defaultValue")
            }
            return FinishSignupFragmentArgs(__userModel)
        }
    }
}
