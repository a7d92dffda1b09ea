/*
 * Reads a bundled JSON asset into a string for callers that parse it with Gson.
 */
package de.jalvaza.venenapp.model;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JSONParser {

    /**
     * Returns the text of the bundled asset name + ".json", or null when it can't be read.
     */
    public static String loadJSONFromAsset(Context context, String name) {
        try {
            InputStream inputStream = context.getAssets().open(name + ".json");
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The asset is copied in chunks of 4096 bytes; read returns -1 at the end, which ends
            // the loop.
            byte[] buffer = new byte[4096];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            inputStream.close();
            // Decoded as UTF-8 whatever the platform's default charset.
            return outputStream.toString("UTF-8");
        } catch (IOException exception) {
            exception.printStackTrace();
            // A missing or unreadable asset gives null after the stack trace is printed, so every
            // caller must expect null.
            return null;
        }
    }
}
