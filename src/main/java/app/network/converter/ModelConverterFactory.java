/*
 * Converter factory that overrides two methods of i_2 to build converter objects for a requested
 * type. Method a wraps the stored gson value, a lookup resolved for the type and the retrofit
 * listener. Method b wraps only the lookup and the listener. The annotations, and the extra
 * argument of b, are ignored.
 */
package app.network.converter;

import P0.d_2;

import app.core2.TaggedHolder;

import serial.ViewClickListener;

import qg.F_2;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import xh.L_2;
import xh.i_2;
import xh.j;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ModelConverterFactory extends i_2 {
    public final ViewClickListener retrofit;
    public final F_2 gson;

    public ModelConverterFactory(F_2 gson, ViewClickListener retrofit) {
        this.gson = gson;
        this.retrofit = retrofit;
    }

    @Override
    public final j a(Type type, Annotation[] annotationArr) {
        ViewClickListener viewClickListener = this.retrofit;
        // Both methods compute the same d_2.R lookup from the listener's format and the requested
        // type. They differ only in the wrapper class and in whether gson is passed.
        IncludedLayouts gsonRequestBodyConverter = new IncludedLayouts(this.gson, 29, d_2.R(((ng.c_2) ((ig.j) viewClickListener.format)).b, type), viewClickListener);
        return gsonRequestBodyConverter;
    }

    @Override
    public final j b(Type type, Annotation[] annotationArr, L_2 retrofitInstance) {
        ViewClickListener viewClickListener = this.retrofit;
        TaggedHolder gsonResponseBodyConverter = new TaggedHolder(3, d_2.R(((ng.c_2) ((ig.j) viewClickListener.format)).b, type), viewClickListener);
        return gsonResponseBodyConverter;
    }
}
