"""Rewrites the libraries' resources (unpacked AARs) into what Debian's aapt 1, linked against API 29, compiles.

Run by prepare-android.sh with each library's res folder. aapt 2 features and newer platform attributes are
turned into their aapt 1 equivalents: <id> items, material's <macro>s (expanded where used), percentages as
fractions, forward @id references in layouts, a format on a platform attribute, and android:lStar (API 31),
whose R field the libraries still read (ColorStateListItem_android_lStar) and which no XML sets any more.
Folders for API 30 and above are dropped: they only override what the plain folders hold.
"""
import os
import re
import shutil
import sys

for res in sys.argv[1:]:
    for d in os.listdir(res):
        if re.search(r'-v(3[0-9]|[4-9][0-9])(-|$)', d):
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    text = {p: open(p, encoding='utf-8').read() for p in files}
    macros = {m.group(1): m.group(2).strip() for s in text.values()
              for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s)}
    fractions = {m.group(1) for s in text.values()
                 for m in re.finditer(r'<dimen name="([^"]+)">[^<]*%</dimen>', s)}
    lstar = False
    for p, s in text.items():
        o = s
        s = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        for _ in range(5):
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', s)
        s = re.sub(r'@dimen/([A-Za-z0-9_]+)',
                   lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), s)
        s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
        s, n = re.subn(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar"/>', s)
        lstar = lstar or n > 0
        s = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', s)
        if os.sep + 'layout' in p:
            s = s.replace('"@id/', '"@+id/')

        def dedup(m):
            seen, out = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr name="([^"]+)"\s*/>', line)
                if a and a.group(1) in seen:
                    continue
                if a:
                    seen.add(a.group(1))
                out.append(line)
            return '\n'.join(out)
        s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, s, flags=re.S)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
    if lstar:
        with open(os.path.join(res, 'values', 'android_lstar.xml'), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                    '    <attr name="android_lStar" format="float"/>\n</resources>\n')
