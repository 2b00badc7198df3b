#!/usr/bin/env python3
"""Builds the placeholder media of the stand-in wallpaper API from the data files beside it.

Every string in *.json that starts with "media/" names a file under media/. This script makes each
missing one: a solid-colour PNG (size by folder), a 1-second solid-colour MP4 (needs ffmpeg), or a
parallax pack (a flat zip of the layer and mask files that the row's "json" names). Colours come
from a hash of the path, so a rerun gives the same files. Existing files are kept; pass --force
to rebuild them all.

    python3 make_media.py [--force]
"""
import glob
import hashlib
import io
import json
import os
import shutil
import struct
import subprocess
import sys
import tempfile
import zipfile
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))

# (prefix, width, height); first match wins.
SIZES = [
    ("media/wallpaper/thumb/", 90, 160),
    ("media/wallpaper/", 270, 480),
    ("media/category/", 96, 96),
    ("media/double/thumb/", 90, 160),
    ("media/double/", 270, 480),
    ("media/style/", 128, 128),
    ("media/feed/", 180, 320),
    ("media/", 90, 160),
]
LAYER_W, LAYER_H = 270, 480


def colour(path):
    d = hashlib.sha1(path.encode()).digest()
    # Keep the colours away from black and white so each file is visibly distinct.
    return tuple(48 + b % 176 for b in d[:3])


def png(width, height, pixel_row):
    """pixel_row(y) -> bytes of one row (RGBA)."""
    raw = b"".join(b"\x00" + pixel_row(y) for y in range(height))

    def chunk(kind, data):
        c = struct.pack(">I", len(data)) + kind + data
        return c + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)

    ihdr = struct.pack(">IIBBBBB", width, height, 8, 6, 0, 0, 0)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", ihdr)
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))


def solid_png(width, height, rgb, alpha=255):
    row = bytes((rgb[0], rgb[1], rgb[2], alpha)) * width
    return png(width, height, lambda y: row)


def band_png(width, height, rgb, from_fraction):
    """Transparent above from_fraction of the height, solid below: a layer with a see-through top."""
    solid = bytes((rgb[0], rgb[1], rgb[2], 255)) * width
    clear = bytes(4 * width)
    start = int(height * from_fraction)
    return png(width, height, lambda y: solid if y >= start else clear)


def grey_png(width, height, level):
    return solid_png(width, height, (level, level, level))


def size_for(path):
    for prefix, w, h in SIZES:
        if path.startswith(prefix):
            return w, h
    return 90, 160


def make_mp4(path, out):
    ffmpeg = shutil.which("ffmpeg")
    if not ffmpeg:
        print("skip (no ffmpeg):", path)
        return False
    r, g, b = colour(path)
    src = "color=c=0x%02x%02x%02x:s=180x320:d=1:r=10" % (r, g, b)
    for codec in (["-c:v", "libx264", "-preset", "veryslow", "-crf", "35"], ["-c:v", "mpeg4"]):
        cmd = [ffmpeg, "-hide_banner", "-loglevel", "error", "-y", "-f", "lavfi", "-i", src,
               *codec, "-pix_fmt", "yuv420p", "-movflags", "+faststart", "-an", out]
        if subprocess.call(cmd) == 0:
            return True
    print("failed:", path)
    return False


def theme_files(spec, path):
    base = colour(path)
    shade = lambda k: tuple(min(255, c + 30 * k) for c in base)
    if "layer" in spec:  # ThreeDDetailJson: numbered layers, masks only where wanted
        files = {}
        layers = spec["layer"]
        for i, layer in enumerate(layers):
            frac = 0.0 if i == 0 else 0.25 + 0.25 * i
            files[layer["img"]] = band_png(LAYER_W, LAYER_H, shade(i), frac)
            if i < len(layers) - 1:  # the last mask is left out on purpose (masksize fallback)
                files[layer["mask"]] = grey_png(LAYER_W, LAYER_H, 255 - 60 * i)
        return files
    # ThemesListObject: back, middle and front layers, and a mask for each
    files = {
        spec["backLayerImg"]: band_png(LAYER_W, LAYER_H, shade(0), 0.0),
        spec["middleLayerImg"]: band_png(LAYER_W, LAYER_H, shade(1), 0.45),
        spec["frontLayerImg"]: band_png(LAYER_W, LAYER_H, shade(2), 0.75),
    }
    for key, level in (("backMask", 255), ("middleMask", 180), ("frontMask", 110)):
        files[spec[key]] = grey_png(LAYER_W, LAYER_H, level)
    return files


def make_zip(path, out, rows):
    row = next((r for r in rows if r.get("download") == path), None)
    if row is None or not isinstance(row.get("json"), dict):
        print("skip (no row with a json for it):", path)
        return False
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as z:
        for name, data in sorted(theme_files(row["json"], path).items()):
            info = zipfile.ZipInfo(name, date_time=(2024, 1, 1, 0, 0, 0))
            info.compress_type = zipfile.ZIP_DEFLATED
            z.writestr(info, data)
    with open(out, "wb") as f:
        f.write(buf.getvalue())
    return True


def media_paths(node, found):
    if isinstance(node, dict):
        for v in node.values():
            media_paths(v, found)
    elif isinstance(node, list):
        for v in node:
            media_paths(v, found)
    elif isinstance(node, str) and node.startswith("media/"):
        found.add(node)


def main():
    force = "--force" in sys.argv
    rows, paths = [], set()
    for f in sorted(glob.glob(os.path.join(HERE, "*.json"))):
        with open(f) as fh:
            doc = json.load(fh)
        media_paths(doc, paths)
        if isinstance(doc, dict) and isinstance(doc.get("data"), list):
            rows.extend(doc["data"])
    made = 0
    for path in sorted(paths):
        out = os.path.join(HERE, path)
        if os.path.exists(out) and not force:
            continue
        os.makedirs(os.path.dirname(out), exist_ok=True)
        ok = True
        if path.endswith(".png"):
            w, h = size_for(path)
            with open(out, "wb") as fh:
                fh.write(solid_png(w, h, colour(path)))
        elif path.endswith(".mp4"):
            ok = make_mp4(path, out)
        elif path.endswith(".zip"):
            ok = make_zip(path, out, rows)
        else:
            print("skip (unknown kind):", path)
            ok = False
        made += 1 if ok else 0
    print("media files made:", made, "of", len(paths), "named")


if __name__ == "__main__":
    main()
