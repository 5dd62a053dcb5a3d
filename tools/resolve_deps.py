#!/usr/bin/env python3
"""Dev-time helper: computes the flat dependency list of pom.xml from tools/android-deps.txt.

Gradle-published POMs break Maven's resolver (exact ranges, missing <type>aar</type>, nearest-wins picking stale
versions), so every library is declared directly in pom.xml with its type and no transitive dependencies.
This script walks the POMs like Gradle does: the highest requested version wins, families are aligned, the type
comes from the POM's packaging (or aar when no jar is served). Usage:
    python3 tools/resolve_deps.py tools/android-deps.txt > /tmp/deps.xml   (paste between the BEGIN/END markers)
"""
import concurrent.futures
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
# artifacts whose versions move together (prefix match on group:artifact)
FAMILIES = [
    ('androidx.lifecycle:', ('androidx.lifecycle:lifecycle-extensions',)),
    ('androidx.activity:', ()), ('androidx.fragment:', ()), ('androidx.core:core', ('androidx.core:core-splashscreen',)),
    ('androidx.savedstate:', ()), ('androidx.datastore:', ()), ('androidx.paging:', ()), ('androidx.room:', ()),
    ('androidx.collection:', ()), ('androidx.emoji2:', ()), ('androidx.appcompat:', ()), ('androidx.arch.core:', ()),
    ('androidx.databinding:', ()), ('org.jetbrains.kotlin:kotlin-stdlib', ()), ('org.jetbrains.kotlinx:kotlinx-coroutines', ()),
    ('com.squareup.okio:', ()), ('com.google.dagger:', ()), ('androidx.sqlite:', ()), ('androidx.work:', ()),
]
SKIP = {'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7',
        'org.jetbrains.kotlin:kotlin-stdlib-jdk8'}


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        out.append((0, int(p), '') if p.isdigit() else (-1, 0, p))
    return out


def path(g, a, v, ext):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.{ext}')


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'],
                       capture_output=True)
    return p if os.path.exists(p) else None


def strip(tag):
    return tag.split('}', 1)[-1]


def child(el, name):
    for c in el:
        if strip(c.tag) == name:
            return c
    return None


def text(el, name, default=None):
    c = child(el, name)
    return c.text.strip() if c is not None and c.text else default


class Pom:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        self.packaging, self.deps, self.props, self.managed = 'jar', [], {}, {}
        p = fetch(g, a, v, 'pom')
        if not p:
            self.missing = True
            return
        self.missing = False
        root = ET.parse(p).getroot()
        parent = child(root, 'parent')
        if parent is not None:
            pp = Pom(text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version'))
            self.props.update(pp.props)
            self.managed.update(pp.managed)
        self.props.update({'project.version': v, 'project.groupId': g, 'pom.version': v})
        props = child(root, 'properties')
        if props is not None:
            for c in props:
                if c.text:
                    self.props[strip(c.tag)] = c.text.strip()
        self.packaging = text(root, 'packaging', 'jar')
        dm = child(root, 'dependencyManagement')
        if dm is not None and child(dm, 'dependencies') is not None:
            for d in child(dm, 'dependencies'):
                dg, da, dv = (self.sub(text(d, k, '')) for k in ('groupId', 'artifactId', 'version'))
                if text(d, 'scope') == 'import' and dv:
                    self.managed.update(Pom(dg, da, dv).managed)
                elif dv:
                    self.managed[f'{dg}:{da}'] = dv
        deps = child(root, 'dependencies')
        if deps is not None:
            for d in deps:
                if text(d, 'scope', 'compile') not in ('compile', 'runtime') or text(d, 'optional') == 'true':
                    continue
                dg, da = self.sub(text(d, 'groupId', '')), self.sub(text(d, 'artifactId', ''))
                dv = self.sub(text(d, 'version', '') or self.managed.get(f'{dg}:{da}', ''))
                dv = dv.strip('[]()').split(',')[0]
                if dv:
                    self.deps.append((dg, da, dv))
                else:
                    print(f'warning: no version for {dg}:{da} in {g}:{a}:{v}', file=sys.stderr)

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def family(ga):
    for prefix, excluded in FAMILIES:
        if ga.startswith(prefix) and not any(ga.startswith(e) for e in excluded):
            return prefix
    return None


def main():
    wanted = {}
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if line:
            g, a, v = line.split(':')
            wanted[f'{g}:{a}'] = v
    poms = {}
    chosen = dict(wanted)
    while True:
        todo = [(ga, v) for ga, v in chosen.items() if (ga, v) not in poms]
        if not todo:
            break
        with concurrent.futures.ThreadPoolExecutor(8) as ex:
            for (ga, v), pom in zip(todo, ex.map(lambda t: Pom(*t[0].split(':'), t[1]), todo)):
                poms[(ga, v)] = pom
        # closure from the current choice, highest version wins
        new = dict(wanted)
        stack = list(wanted)
        seen = set()
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            pom = poms.get((ga, chosen.get(ga, new[ga])))
            if pom is None:
                continue
            for dg, da, dv in pom.deps:
                dga = f'{dg}:{da}'
                if dga in SKIP:
                    continue
                if dga not in new or vkey(dv) > vkey(new[dga]):
                    new[dga] = dv
                stack.append(dga)
        for ga in new:
            if ga in chosen and vkey(chosen[ga]) > vkey(new[ga]):
                new[ga] = chosen[ga]
        fams = {}
        for ga, v in new.items():
            f = family(ga)
            if f and (f not in fams or vkey(v) > vkey(fams[f])):
                fams[f] = v
        for ga in new:
            f = family(ga)
            if f and new[ga] != fams[f] and fetch(*ga.split(':'), fams[f], 'pom'):
                new[ga] = fams[f]
        if new == chosen and all((ga, v) in poms for ga, v in new.items()):
            break
        chosen = new
    out = []
    for ga in sorted(chosen):
        v = chosen[ga]
        pom = poms.get((ga, v))
        g, a = ga.split(':')
        if pom is None or pom.missing:
            print(f'dropped (not served): {ga}:{v}', file=sys.stderr)
            continue
        kind = 'aar' if pom.packaging == 'aar' else 'jar'
        if kind == 'jar' and pom.packaging in ('pom', 'bundle'):
            kind = 'jar'
        if not fetch(g, a, v, kind):
            other = 'aar' if kind == 'jar' else 'jar'
            if fetch(g, a, v, other):
                kind = other
            else:
                print(f'dropped (no jar or aar): {ga}:{v}', file=sys.stderr)
                continue
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   + ('' if kind == 'jar' else '<type>aar</type>')
                   + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('\n'.join(out))


if __name__ == '__main__':
    main()
