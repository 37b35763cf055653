package com.drateno.android.sdk.open;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.drateno.sdk.kit.RR;
import com.drateno.sdk.kit.YLog;
import com.drateno.share.constants.Yodo1SNSType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

public class Yodo1Share {

	/**
	 * Composes the share poster: the share image, with the QR code of shareUrl in its lower right
	 * corner (the drawable iconName in its middle when qrShareLogo) and qrText beside it. Saves it
	 * as a PNG in the app's cache and returns its path; on any failure returns imgPath unchanged.
	 */
	public static String getYodo1Poster(Activity activity, String imgPath, boolean qrShareLogo, String iconName, String shareUrl, String qrText, Yodo1SNSType type) {
		try {
			Bitmap image = BitmapFactory.decodeFile(imgPath);
			Bitmap poster = image.copy(Bitmap.Config.ARGB_8888, true);
			Canvas canvas = new Canvas(poster);
			int size = Math.min(poster.getWidth(), poster.getHeight()) / 3;
			int left = poster.getWidth() - size;
			int top = poster.getHeight() - size;
			BitMatrix matrix = new QRCodeWriter().encode(shareUrl, BarcodeFormat.QR_CODE, size, size);
			for (int y = 0; y < size; y++) {
				for (int x = 0; x < size; x++) {
					poster.setPixel(left + x, top + y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
				}
			}
			if (qrShareLogo) {
				Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), RR.drawable(activity, iconName));
				int logo = size / 5;
				Rect where = new Rect(left + (size - logo) / 2, top + (size - logo) / 2, left + (size + logo) / 2, top + (size + logo) / 2);
				canvas.drawBitmap(icon, null, where, null);
			}
			Paint paint = new Paint();
			paint.setTextSize(size / 8f);
			paint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(qrText, left - size / 10f, top + size / 2f, paint);
			File file = new File(activity.getCacheDir(), "drateno_share_poster_" + type.getValue() + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				poster.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			YLog.i("Yodo1Share, poster for " + type + " saved to " + file.getPath());
			return file.getPath();
		} catch (Exception e) {
			YLog.e("Yodo1Share, can not compose the poster: " + e);
			return imgPath;
		}
	}
}
