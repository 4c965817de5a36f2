# Copies a jar, dropping the MethodParameters attribute of every method in its classes. android-all
# has such attributes with unnamed entries (e.g. View$ViewTranslationRequestConsumer's synthetic
# outer parameter); Kotlin 1.2's Java model then fails on the whole outer class, and Kotlin code
# cannot use a Java source whose signatures name it ("Cannot access class 'View'").
# Usage: python3 strip-method-params.py in.jar out.jar
import struct, sys, zipfile


def strip(b):
    n = struct.unpack('>H', b[8:10])[0]; i = 10; k = 1; name = None
    while k < n:  # constant pool: find the index of the "MethodParameters" name
        t = b[i]
        if t == 1:
            l = struct.unpack('>H', b[i + 1:i + 3])[0]
            if b[i + 3:i + 3 + l] == b'MethodParameters': name = k
            i += 3 + l
        elif t in (3, 4, 9, 10, 11, 12, 17, 18): i += 5
        elif t in (5, 6): i += 9; k += 1
        elif t in (7, 8, 16, 19, 20): i += 3
        elif t == 15: i += 4
        else: raise ValueError('constant tag %d' % t)
        k += 1
    if name is None: return b
    ic = struct.unpack('>H', b[i + 6:i + 8])[0]; i += 8 + 2 * ic
    out = bytearray(b[:i])
    for drop in (False, True):  # fields as they are, then methods without MethodParameters
        c = struct.unpack('>H', b[i:i + 2])[0]; out += b[i:i + 2]; i += 2
        for _ in range(c):
            out += b[i:i + 6]; ac = struct.unpack('>H', b[i + 6:i + 8])[0]; i += 8; keep = []
            for _ in range(ac):
                a, l = struct.unpack('>HI', b[i:i + 6])
                if not (drop and a == name): keep.append(b[i:i + 6 + l])
                i += 6 + l
            out += struct.pack('>H', len(keep)) + b''.join(keep)
    return bytes(out + b[i:])


with zipfile.ZipFile(sys.argv[1]) as zi, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as zo:
    for e in zi.infolist():
        d = zi.read(e)
        zo.writestr(e, strip(d) if e.filename.endswith('.class') else d)
