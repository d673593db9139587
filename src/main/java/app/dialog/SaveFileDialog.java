/*
 * Writes the image behind a content URI into AppPaths.ROOT_DIR under a name the user types. It
 * saves either a JPEG at full quality or a single-page PDF with the image scaled to fit near the
 * top. Each save button reads the name, refuses an empty one, decodes the bitmap through
 * MediaStore, writes the file and dismisses. An IOException from decoding or writing is printed
 * and reported with a toast, and the dialog stays open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telvidor.allpdfscanner.R;

import app.res.AppPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the image at imageUri under AppPaths.ROOT_DIR as a JPEG or as a one-page PDF. The name comes
 * from nameInput.
 */
public class SaveFileDialog extends Dialog {
    public Context context;
    /**
     * The source image, decoded again on every save tap.
     */
    public Uri imageUri;
    public ImageView closeButton;
    public EditText nameInput;
    public LinearLayout imageSaveLayout;
    public LinearLayout pdfSaveLayout;

    public SaveFileDialog(Context context, Uri imageUri) {
        super(context);
        this. context = context;
        this. imageUri = imageUri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_layout_passport);
        nameInput = this.findViewById(R.id.dlp_et_name);
        imageSaveLayout = this.findViewById(R.id.dlp_ll_image);
        pdfSaveLayout = this.findViewById(R.id.dlp_ll_pdf);
        closeButton = this.findViewById(R.id.dlp_iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        imageSaveLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String name = nameInput.getText().toString();
                if (name.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Plese Enter Name", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The name is used as typed with ".jpg" appended, so "scan" becomes
                        // ROOT_DIR/scan.jpg. FileOutputStream replaces any existing file of that
                        // name.
                        File saveFile = new File(AppPaths.ROOT_DIR, name + ".jpg");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
                        // try-with-resources closes the stream even if compress or flush throws.
                        // Quality 100 is the highest JPEG setting.
                        try (FileOutputStream fos = new FileOutputStream(saveFile)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        }
                        dismiss();
                        Toast.makeText(context, "Save Succesfully  at:\n" + saveFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Image Not Saved", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        pdfSaveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString();
                if (name.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Plese Enter Name", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        File file = new File(AppPaths.ROOT_DIR, name + ".pdf");
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
                        PdfDocument pdfDocument = new PdfDocument();
                        // One page of 595 by 842 units, numbered 1. The branches below scale the
                        // image to fit inside it.
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();
                        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                        Canvas canvas = page.getCanvas();
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        int bImageX;
                        int bImageY = 11;
                        Bitmap temp;
                        // Shrink the image to fit the page, keeping its aspect ratio, and pick its
                        // offset on the page
                        if (bitmapWidth > 575) {
                            // Wide images target a width of 570. If that would leave them taller
                            // than 820, they are fitted to height 820 instead. For example,
                            // 1140×1000 gives 1000·570/1140 = 500, so 570×500 at y = 11. 600×2000
                            // gives 1900 > 820, so it becomes 246×820.
                            bImageX = 570;
                            if (bitmapHeight > 820) {
                                // Integer division truncates each scaled side, and filter false
                                // scales without smoothing.
                                temp = bitmapHeight * bImageX / bitmapWidth > 820
                                        ? Bitmap.createScaledBitmap(bitmap, bitmapWidth * 820 / bitmapHeight, 820, false)
                                        : Bitmap.createScaledBitmap(bitmap, bImageX, bitmapHeight * bImageX / bitmapWidth, false);
                            } else {
                                temp = Bitmap.createScaledBitmap(bitmap, bImageX, bitmapHeight * bImageX / bitmapWidth, false);
                                // When the height already fits within 820, the top offset is 10;
                                // the cases that start taller keep 11.
                                bImageY = 10;
                            }

                            // bImageX served above as the target width, so it is reset here to the
                            // left offset of 7 used for every wide image.
                            bImageX = 7;
                        } else {
                            // Narrow images (575 wide or less) are scaled only if taller than 820,
                            // so 400×1640 becomes 200×820. Otherwise they are copied at their own
                            // size.
                            if (bitmapHeight > 820) {
                                temp = Bitmap.createScaledBitmap(bitmap, bitmapWidth * 820 / bitmapHeight, 820, false);
                            } else {
                                temp = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, false);
                                bImageY = 10;
                            }

                            // Centers the image horizontally: a width of 400 gives (595 − 400) / 2
                            // = 97, with integer division dropping the half.
                            bImageX = (595 - temp.getWidth()) / 2;
                        }

                        Paint paint = new Paint();
                        canvas.drawBitmap(temp, bImageX, bImageY, paint);
                        pdfDocument.finishPage(page);
                        // The document is closed in finally, so its resources are released even if
                        // writing fails. The IOException still reaches the catch below.
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            pdfDocument.writeTo(fos);
                        } finally {
                            pdfDocument.close();
                        }
                        dismiss();
                        // This message shows the folder, while the image save shows the full file
                        // path.
                        Toast.makeText(context, "Pdf Save at:\n"+ AppPaths.ROOT_DIR, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Pdf Not Saved", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }
}
