#!/usr/bin/env bash
# Makes the sample epubs (zips) from the text under stubs/data/books/<name>/ into
# target/sample/storage/books/all/<name>.epub, where the Storage stand-in serves books/all/.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 - <<'PY'
import os, zipfile
src, out = 'stubs/data/books', 'target/sample/storage/books/all'
os.makedirs(out, exist_ok=True)
for name in sorted(os.listdir(src)):
    root = os.path.join(src, name)
    with zipfile.ZipFile(os.path.join(out, name + '.epub'), 'w') as z:
        z.write(os.path.join(root, 'mimetype'), 'mimetype', zipfile.ZIP_STORED)
        for folder, dirs, files in sorted(os.walk(root)):
            rel = os.path.relpath(folder, root)
            if rel != '.':
                z.writestr(rel.replace(os.sep, '/') + '/', '')
            for f in sorted(files):
                if rel != '.' or f != 'mimetype':
                    z.write(os.path.join(folder, f), os.path.normpath(os.path.join(rel, f)).replace(os.sep, '/'), zipfile.ZIP_DEFLATED)
PY
