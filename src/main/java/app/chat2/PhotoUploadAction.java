package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Removes the placeholder message with the fixed id UPLOADING_PHOTO. Mode 0 (reload data in the
 * view model scope), which no code constructs, stands in PhotoUploadActionLibraryKinds.
 */
public final class PhotoUploadAction implements Function0 {
	public final ChatViewModel2 owner;
	public final int mode;

	public PhotoUploadAction(ChatViewModel2 chatViewModel2,int i) {
		this.mode = i;
		this.owner = chatViewModel2;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			default:
				this.owner.removeMessage("UPLOADING_PHOTO");
				return Unit.INSTANCE;
		}
	}
}
