/*
 * Holds four button views from one layout in public final fields, each set once by the constructor
 * in the order passed.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public abstract class DialogButtonsBinding2 extends n_2 {

                            public static final int sMaxButtons = 0;

        
                public final TeviButtonTextSub firstButton;
    
                public final TeviButtonTextSub secondButton;
    
                public final TeviButtonTextSub thirdButton;
    
                public final TeviButtonTextSub fourthButton;
    

    
    /**
     * The superclass receives 0, the root view and the component object before any button field is
     * assigned, so it cannot read these fields while it is being built.
     */
    public DialogButtonsBinding2(Object componentBinding, View rootView, TeviButtonTextSub firstButton, TeviButtonTextSub secondButton, TeviButtonTextSub thirdButton, TeviButtonTextSub fourthButton) {
        super(0, rootView, componentBinding);

                this.firstButton = firstButton;
                        this.secondButton = secondButton;
                        this.thirdButton = thirdButton;
                        this.fourthButton = fourthButton;
    }

}
