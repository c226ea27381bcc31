#!/usr/bin/env python3
"""Makes the Kotlin parcelize compiler plugin loadable by the Maven Kotlin plugin.

The registry serves kotlin-parcelize-compiler only in the form built for the shaded
(embeddable) compiler: its classes name IntelliJ's classes under org/jetbrains/kotlin/com/intellij.
The Maven Kotlin plugin runs the plain compiler, where they live under com/intellij. This copies
the jar and rewrites those names in every class file's constant pool; nothing else changes.

usage: relocate-parcelize.py <kotlin-parcelize-compiler.jar> <output.jar>
"""
import struct
import sys
import zipfile

PAIRS = [
    (b"org/jetbrains/kotlin/com/intellij", b"com/intellij"),
    (b"org.jetbrains.kotlin.com.intellij", b"com.intellij"),
]
# Size in bytes (tag included) of each non-UTF8 constant-pool entry, by tag.
SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5,
         15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def relocate_class(data: bytes) -> bytes:
    if data[:4] != b"\xca\xfe\xba\xbe":
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    i, index = 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:  # CONSTANT_Utf8
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in PAIRS:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            size = SIZES[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):  # long and double take two slots
                index += 1
        index += 1
    out += data[i:]
    return bytes(out)


def main(src: str, dst: str) -> None:
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith(".class"):
                data = relocate_class(data)
            zout.writestr(item, data)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
