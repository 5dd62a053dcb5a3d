#!/usr/bin/env python3
"""Build step: target/fw/framework-extra.apk, a resource package `android` (id 0x01) holding the public framework
resources of SDK 35 (android-all's android.R) that API 29's framework-res.apk lacks, at their real SDK 35 ids.
aapt gets it as a second -I, so AAR resources that name newer framework attributes (android:lStar ...) compile.
Usage: fw_extra.py <android-all.jar> <framework-res.apk> <out dir>"""
import os
import re
import subprocess
import sys

jar, fwres, out = sys.argv[1:4]
VALUES = {'attr': None, 'id': None, 'string': '', 'dimen': '0dp', 'color': '#00000000', 'integer': '0',
          'bool': 'false', 'drawable': '#00000000', 'fraction': '0%'}

known = set()
dump = subprocess.run(['aapt', 'dump', 'resources', fwres], capture_output=True, text=True).stdout
for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+):', dump):
    known.add((m.group(1), m.group(2)))

entries = []
for typ in VALUES:
    text = subprocess.run(['javap', '-constants', '-cp', jar, f'android.R${typ}'], capture_output=True, text=True).stdout
    for m in re.finditer(r'public static final int (\w+) = (-?\d+);', text):
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        if (typ, name) not in known:
            entries.append((typ, name, rid))

res = os.path.join(out, 'extra', 'res', 'values')
os.makedirs(res, exist_ok=True)
with open(os.path.join(res, 'public.xml'), 'w') as f:
    f.write('<resources>\n')
    for typ, name, rid in entries:
        f.write(f'  <public type="{typ}" name="{name}" id="0x{rid:08x}"/>\n')
    f.write('</resources>\n')
with open(os.path.join(res, 'values.xml'), 'w') as f:
    f.write('<resources>\n')
    for typ, name, _ in entries:
        if typ == 'attr':
            f.write(f'  <attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n')
        elif typ == 'id':
            f.write(f'  <item type="id" name="{name}"/>\n')
        else:
            f.write(f'  <item type="{typ}" name="{name}">{VALUES[typ]}</item>\n')
    f.write('</resources>\n')
manifest = os.path.join(out, 'extra', 'AndroidManifest.xml')
with open(manifest, 'w') as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
r = subprocess.run(['aapt', 'package', '-f', '-x', '-M', manifest, '-S', os.path.dirname(res),
                    '-F', os.path.join(out, 'framework-extra.apk')], capture_output=True, text=True)
if r.returncode:
    sys.exit(r.stderr)
print(f'fw_extra.py: {len(entries)} framework resources of SDK 35 added')
