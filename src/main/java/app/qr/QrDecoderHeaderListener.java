/*
 * ImageDecoder callback that runs once an image's header is read and lets DecoderSetup.configure
 * adjust the decoder before the pixels are decoded.
 */
package app.qr;

import android.graphics.ImageDecoder;

import imaging.DecoderSetup;

public final class QrDecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    public QrDecoderHeaderListener() {}

    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo imageinfo, ImageDecoder.Source source) {
        DecoderSetup.configure(decoder);
    }
}
