package app.payment.ui;

/* Listener interface for option selection callbacks. */
public interface SelectionListener {
   /**
    * The position passed in is the index of the option that was selected.
    */
   void onSelected(int position);
}
