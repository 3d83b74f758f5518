/*
 * Abstract binding for a barcode scanning screen. The constructor stores an action button, a
 * container layout, three images and a DecoratedBarcodeView in public final fields. It also
 * carries one mutable GiftViewModel reference, scanResultHandler, which the constructor does not
 * set, so it is null until code assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.qr.GiftViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ScannerBinding extends n_2 {

    // ---------- Data ----------
    public GiftViewModel scanResultHandler;

    // ---------- Views ----------
    public final TeviButton actionButton;
    public final ConstraintLayout scannerLayout;
    /**
     * The three images share a type and are told apart only by position: top, then frame, then
     * corner.
     */
    public final ShapeableImageView topImage;
    public final ShapeableImageView frameImage;
    public final ShapeableImageView cornerImage;
    /**
     * Nothing in this class starts, pauses or decodes with the scanner view; it is held as a
     * reference only.
     */
    public final DecoratedBarcodeView barcodeView;

    // ---------- Constructor ----------
    public ScannerBinding(Object component,
                             View root,
                             TeviButton actionButton,
                             ConstraintLayout scannerLayout,
                             ShapeableImageView topImage,
                             ShapeableImageView frameImage,
                             ShapeableImageView cornerImage,
                             DecoratedBarcodeView barcodeView) {

        // The superclass runs before any view field is assigned.
        super(0, root, component);

        this.actionButton = actionButton;
        this.scannerLayout = scannerLayout;
        this.topImage = topImage;
        this.frameImage = frameImage;
        this.cornerImage = cornerImage;
        this.barcodeView = barcodeView;
    }
}
