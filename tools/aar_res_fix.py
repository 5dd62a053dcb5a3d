#!/usr/bin/env python3
"""Build step: rewrites AAPT2-only constructs in unpacked AAR resources so that Debian's aapt (AAPT1) takes them.
Usage: aar_res_fix.py <unpacked aar dir>...  (edits <dir>/res in place)
- <id name="x"/> in values           -> <item type="id" name="x"/>
- <macro name="m">v</macro>          -> dropped, every @macro/m replaced by v
- <dimen name="x">30%</dimen>        -> <item type="dimen" format="fraction" name="x">30%</item>
- <attr name="android:x" format=".."/> inside a declare-styleable -> format dropped
- the same attr twice in one declare-styleable -> once
- @id/x in layouts                   -> @+id/x (forward references)
"""
import os
import re
import sys

MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def fix_styleables(text):
    def one(m):
        seen = set()
        out = []
        for line in re.split(r'(?<=>)', m.group(0)):
            a = re.search(r'<attr\b[^>]*?\sname="([^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:') and line.rstrip().endswith('/>'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            out.append(line)
        return ''.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', one, text, flags=re.S)


def main():
    for top in sys.argv[1:]:
        res = os.path.join(top, 'res')
        if not os.path.isdir(res):
            continue
        files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
        macros = {}
        for p in files:
            if os.path.basename(os.path.dirname(p)).startswith('values'):
                for name, value in MACRO_DEF.findall(open(p, encoding='utf-8').read()):
                    macros[name] = value.strip()
        for p in files:
            text = open(p, encoding='utf-8').read()
            new = text
            folder = os.path.basename(os.path.dirname(p))
            if folder.startswith('values'):
                new = MACRO_DEF.sub('', new)
                new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                new = fix_styleables(new)
            if folder.startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            for _ in range(3):
                new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)


if __name__ == '__main__':
    main()
