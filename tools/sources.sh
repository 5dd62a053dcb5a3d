#!/usr/bin/env bash
# Links every source file of src/main/java into target/java-src, except the files listed in not-yet-built.txt
# (one path relative to src/main/java a line, a tab, then why it is not built yet), and the stand-ins of
# unserved libraries in stubs/android-libs/src.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/java-src
rm -rf "$out"
mkdir -p "$out"
python3 - "$out" <<'PY'
import os, sys
out = sys.argv[1]
skip = set()
for line in open('not-yet-built.txt', encoding='utf-8'):
    p = line.split('\t', 1)[0].strip()
    if p and not p.startswith('#'):
        skip.add(p)
root = 'src/main/java'
n = 0
for d, _, files in os.walk(root):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), root)
        if rel in skip or not f.endswith(('.java', '.kt')):
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(root, rel)), dst)
        n += 1
lib = 'stubs/android-libs/src'
for d, _, files in os.walk(lib):
    for f in files:
        if f.endswith(('.java', '.kt')):
            rel = os.path.relpath(os.path.join(d, f), lib)
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(lib, rel)), dst)
print(f'sources.sh: {n} files in the build, {len(skip)} not yet built')
PY
