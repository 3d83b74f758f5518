/*
 * Three-argument purchase callback that passes a gift choice from a package page to the fragment's
 * handlers. In PK mode it calls onGiftCancel with the view model's host-selected flag. Otherwise
 * it writes the current publisher's name onto the model and calls onGiftSent with the publisher's
 * id. Both action codes run the same steps.
 */
package app.gift;

import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.socket.model.PublisherModel;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

    public final class RecipientSelectFunction implements Function3 {
        public final int action;
        public final ChannelGiftFragment fragment;

        public RecipientSelectFunction(ChannelGiftFragment fragment,int action) {
            this.action=action;

            this.fragment=fragment;
        }

        @Override
        public Object invoke(Object first, Object second, Object third) {
            // Arguments must be an Integer, a Long and a ProductPackageModel, or the casts throw;
            // null values pass through and reach the handlers.
            Integer number = (Integer) first;
            Long value = (Long) second;
            ProductPackageModel model = (ProductPackageModel) third;
            switch (this.action) {
                case 0: {
                    if (fragment.getPkMode()) {
                        Function4 handler = fragment.getOnGiftCancel();
                        if (handler != null) {
                            // The fourth argument is the host-selected flag, which
                            // ToggleClickListener sets to true for code 1 and to false for other
                            // non-zero codes.
                            handler.invoke(number, value, model, fragment.getViewModel().isHostSelected());
                        }
                    } else {
                        // The recipient name is written only when the model is non-null. If there
                        // is no current publisher, the name is set to null.
                        if (model != null) {
                            PublisherModel recipient = (PublisherModel) fragment.getChannelViewModel().getPublisher().getValue();
                            model.setRecipientName(recipient != null ? recipient.getName() : null);
                        }

                        Function4 handler = fragment.getOnGiftSent();
                        // With no current publisher, the handler still runs and receives a null
                        // id.
                        if (handler != null) {
                            PublisherModel recipient = (PublisherModel) fragment.getChannelViewModel().getPublisher().getValue();
                            handler.invoke(number, value, model, recipient != null ? recipient.getId() : null);
                        }
                    }

                    return Unit.INSTANCE;
                }
                // Code 1 and every other non-zero code land here, and the steps are the same as in
                // case 0.
                default: {
                    if (fragment.getPkMode()) {
                        Function4 handler = fragment.getOnGiftCancel();
                        if (handler != null) {
                            handler.invoke(number, value, model, fragment.getViewModel().isHostSelected());
                        }
                    } else {
                        if (model != null) {
                            PublisherModel recipient = (PublisherModel) fragment.getChannelViewModel().getPublisher().getValue();
                            model.setRecipientName(recipient != null ? recipient.getName() : null);
                        }

                        Function4 handler = fragment.getOnGiftSent();
                        if (handler != null) {
                            PublisherModel recipient = (PublisherModel) fragment.getChannelViewModel().getPublisher().getValue();
                            handler.invoke(number, value, model, recipient != null ? recipient.getId() : null);
                        }
                    }

                    return Unit.INSTANCE;
                }
            }
        }
    }
