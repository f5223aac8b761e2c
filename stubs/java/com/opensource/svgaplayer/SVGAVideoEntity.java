/*
 * The SVGA player decodes a file through SVGAParser into an entity that also holds the sprites,
 * images and audio; parse() here builds the entity itself from only the size, frame rate and frame
 * count.
 */
package com.opensource.svgaplayer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.CodedInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the SVGA player's parsed movie: it reads only the movie's size, frame rate and
 * frame count (from movie.spec in a zipped 1.x file, or the params of a deflated 2.x file), which
 * is all the stand-in player needs to run a file's length.
 */
public class SVGAVideoEntity {
    public final float width;
    public final float height;
    public final int fps;
    public final int frames;

    SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 1);
    }

    public long getDurationMillis() {
        return frames * 1000L / fps;
    }

    static SVGAVideoEntity parse(InputStream input) throws IOException {
        byte[] bytes = readAll(input);
        if (bytes.length > 2 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().endsWith("movie.spec")) {
                        JsonObject movie = JsonParser.parseString(new String(readAll(zip), StandardCharsets.UTF_8))
                                .getAsJsonObject().getAsJsonObject("movie");
                        JsonObject box = movie.getAsJsonObject("viewBox");
                        return new SVGAVideoEntity(box.get("width").getAsFloat(), box.get("height").getAsFloat(),
                                movie.get("fps").getAsInt(), movie.get("frames").getAsInt());
                    }
                }
            }
            throw new IOException("no movie.spec in svga file");
        }
        // 2.x: a deflated MovieEntity message; field 2 holds MovieParams
        CodedInputStream movie = CodedInputStream.newInstance(readAll(new InflaterInputStream(new ByteArrayInputStream(bytes))));
        for (int tag; (tag = movie.readTag()) != 0; ) {
            if (tag >>> 3 != 2) {
                movie.skipField(tag);
                continue;
            }
            CodedInputStream params = CodedInputStream.newInstance(movie.readByteArray());
            float width = 0, height = 0;
            int fps = 0, frames = 0;
            for (int p; (p = params.readTag()) != 0; ) {
                switch (p >>> 3) {
                    case 1: width = params.readFloat(); break;
                    case 2: height = params.readFloat(); break;
                    case 3: fps = params.readInt32(); break;
                    case 4: frames = params.readInt32(); break;
                    default: params.skipField(p);
                }
            }
            return new SVGAVideoEntity(width, height, fps, frames);
        }
        throw new IOException("no movie params in svga file");
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = input.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
