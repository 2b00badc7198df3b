#!/usr/bin/env python3
"""Flat, pinned dependency list for the plain-Maven Android build (a dev tool; the build does not run it).

Maven cannot walk Google's POMs itself (strict [x] ranges that conflict, AAR dependencies named without
<type>aar</type>). This tool walks them the way Gradle would and writes every artifact of the closure as one
flat <dependency> with a pinned version, its type (aar|jar) and an exclusion of *:*.

  * highest requested version wins (Gradle's conflict resolution), [x] ranges are read as x;
  * Gradle constraints published in a POM's own <dependencyManagement> (POMs that carry the
    "published-with-gradle-metadata" marker: the aligned lifecycle-*, compose-*, room-*, ... families)
    raise the version of a module that is in the graph anyway; they never add a module;
  * a KMP root module (its .module file sends the Android/JVM variant elsewhere with "available-at", or its
    POM depends on <artifactId>-android / -jvm) is replaced by that -android / -jvm artifact;
  * the type comes from the target POM's <packaging> (aar, else jar; a pom-only module gets no entry);
  * test, provided, system scopes and optional dependencies are skipped; POM <exclusions> are honoured;
  * org.robolectric:*, *:android-all and junit are left out (Robolectric / android-all provide them).

Input (tools/android-deps.txt, '#' starts a comment):
  G:A:V              a direct dependency
  pin G:A:V          force version V whenever G:A is in the closure (A and G may use * ? globs)
  drop G:A           leave G:A (globs allowed) out of the closure and do not walk its dependencies

POMs are fetched with `mvn dependency:resolve` on a temporary pom (one run per wave, type pom / module,
exclusions *:*) into the normal local repository (~/.m2/repository, or --repo / -Dmaven.repo.local).

Usage: python3 tools/android-deps.py [--in tools/android-deps.txt] [--out tools/deps-block.xml]
                                     [--pom pom.xml] [--repo DIR] [--offline] [--verify]
  --pom      also replace the lines between <!-- android-deps:begin ...--> and <!-- android-deps:end -->
  --verify   afterwards resolve the written block with Maven (downloads every jar/aar) and report failures
"""
import argparse
import fnmatch
import functools
import json
import os
import re
import shutil
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET
from collections import defaultdict

ALWAYS_DROP = ["org.robolectric:*", "*:android-all", "junit:junit", "org.hamcrest:*"]
SKIP_SCOPES = {"test", "provided", "system"}
EXCL_ALL = ("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>")


# ---------------------------------------------------------------- versions (Gradle's ordering)
_SPECIAL = {"dev": -1, "rc": 1, "snapshot": 2, "final": 3, "ga": 4, "release": 5, "sp": 6}


def _parts(v):
    out = []
    for p in re.split(r"[.\-_+]", v):
        out.extend(x for x in re.findall(r"\d+|[^\d]+", p) if x)
    return out


def vcmp(a, b):
    pa, pb = _parts(a), _parts(b)
    for x, y in zip(pa, pb):
        if x == y:
            continue
        xd, yd = x.isdigit(), y.isdigit()
        if xd and yd:
            return (int(x) > int(y)) - (int(x) < int(y))
        if xd != yd:
            return 1 if xd else -1
        xs, ys = _SPECIAL.get(x.lower(), 0), _SPECIAL.get(y.lower(), 0)
        if xs != ys:
            return (xs > ys) - (xs < ys)
        return (x > y) - (x < y)
    if len(pa) == len(pb):
        return 0
    longer, sign = (pa, 1) if len(pa) > len(pb) else (pb, -1)
    nxt = longer[min(len(pa), len(pb))]
    return sign if nxt.isdigit() else -sign


def vmax(vs):
    return max(vs, key=functools.cmp_to_key(vcmp))


def in_range(v, rng):
    """True if version v lies in a Maven range like [1.0,2.0) or [1.2]."""
    lo_inc, hi_inc = rng[0] == "[", rng[-1] == "]"
    parts = rng[1:-1].split(",")
    if len(parts) == 1:
        return vcmp(v, parts[0].strip()) == 0
    lo, hi = parts[0].strip(), parts[1].strip()
    if lo and (vcmp(v, lo) < 0 or (vcmp(v, lo) == 0 and not lo_inc)):
        return False
    if hi and (vcmp(v, hi) > 0 or (vcmp(v, hi) == 0 and not hi_inc)):
        return False
    return True


def plain_version(v):
    """'[1.2]' -> '1.2' (strict); other ranges -> their lower bound (else upper bound)."""
    v = (v or "").strip()
    if not v or v[0] not in "[(":
        return v, False
    inner = v[1:-1].split(",")
    if len(inner) == 1:
        return inner[0].strip(), False
    lo, hi = inner[0].strip(), inner[1].strip()
    return (lo or hi), True


# ---------------------------------------------------------------- input
class Spec:
    def __init__(self, path):
        self.direct, self.pins, self.drops = [], [], list(ALWAYS_DROP)
        for n, raw in enumerate(open(path), 1):
            line = raw.split("#", 1)[0].strip()
            if not line:
                continue
            words = line.split()
            if words[0] == "pin" and len(words) == 2 and words[1].count(":") == 2:
                g, a, v = words[1].split(":")
                self.pins.append((g, a, v))
            elif words[0] == "drop" and len(words) == 2 and words[1].count(":") == 1:
                self.drops.append(words[1])
            elif len(words) == 1 and line.count(":") == 2:
                self.direct.append(tuple(line.split(":")))
            else:
                sys.exit(f"{path}:{n}: cannot read {raw.strip()!r}")

    def pinned(self, ga):
        g, a = ga
        for pg, pa, pv in self.pins:
            if fnmatch.fnmatchcase(g, pg) and fnmatch.fnmatchcase(a, pa):
                return pv
        return None

    def dropped(self, ga):
        return any(fnmatch.fnmatchcase(f"{ga[0]}:{ga[1]}", d) for d in self.drops)


# ---------------------------------------------------------------- repository access
class Repo:
    def __init__(self, root, offline, mvn_repo_arg):
        self.root, self.offline, self.mvn_repo_arg = root, offline, mvn_repo_arg
        self.tried = set()          # (g, a, v, ext) asked from Maven in this run
        self.runs = 0

    def path(self, g, a, v, ext):
        return os.path.join(self.root, *g.split("."), a, v, f"{a}-{v}.{ext}")

    def has(self, g, a, v, ext):
        return os.path.isfile(self.path(g, a, v, ext))

    def missing(self, g, a, v, ext):
        """True when Maven was asked (now or before: *.lastUpdated) and the file is not there."""
        if self.has(g, a, v, ext):
            return False
        return (g, a, v, ext) in self.tried or self.offline or \
            os.path.isfile(self.path(g, a, v, ext) + ".lastUpdated")

    def versions(self, g, a):
        """Versions listed by the maven-metadata-*.xml files that Maven left in the artifact folder."""
        d = os.path.join(self.root, *g.split("."), a)
        out = set()
        if os.path.isdir(d):
            for f in os.listdir(d):
                if f.startswith("maven-metadata") and f.endswith(".xml"):
                    try:
                        out.update(x.text.strip() for x in ET.parse(os.path.join(d, f)).iter("version") if x.text)
                    except ET.ParseError:
                        pass
        return out

    def fetch(self, items):
        """items: iterable of (g, a, v, ext) with ext pom|module|jar|aar; one Maven run for all."""
        items = sorted(set(i for i in items if i not in self.tried and not self.has(*i)))
        if not items or self.offline:
            self.tried.update(items)
            return
        self.tried.update(items)
        deps = "\n".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            f"<type>{ext}</type>{EXCL_ALL}</dependency>" for g, a, v, ext in items)
        run_maven(deps, self.mvn_repo_arg, quiet=True)
        self.runs += 1
        print(f"  fetched wave {self.runs}: {len(items)} files asked, "
              f"{sum(1 for i in items if not self.has(*i) and i[2][:1] not in '[(')} not served",
              file=sys.stderr)


def run_maven(deps_xml, mvn_repo_arg, quiet, goal="dependency:resolve"):
    d = tempfile.mkdtemp(prefix="android-deps-")
    try:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>\n'
                    '<groupId>tmp.android-deps</groupId><artifactId>fetch</artifactId><version>1</version>'
                    '<packaging>pom</packaging>\n<dependencies>\n' + deps_xml + '\n</dependencies></project>\n')
        cmd = ["mvn", "-B", "-f", os.path.join(d, "pom.xml"), goal]
        if quiet:
            cmd.insert(1, "-q")
        if mvn_repo_arg:
            cmd.insert(1, f"-Dmaven.repo.local={mvn_repo_arg}")
        p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        return p.returncode, p.stdout
    finally:
        shutil.rmtree(d, ignore_errors=True)


# ---------------------------------------------------------------- POM model
class NeedFetch(Exception):
    def __init__(self, items):
        super().__init__(str(items))
        self.items = items


def _strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


def _t(el, name, default=None):
    x = el.find(name) if el is not None else None
    return x.text.strip() if x is not None and x.text else default


class Pom:
    """Effective enough model: parent chain, properties, dependencyManagement (with imports), deps."""

    def __init__(self, g, a, v, text):
        self.g, self.a, self.v = g, a, v
        self.gradle = "published-with-gradle-metadata" in text
        self.root = _strip_ns(ET.fromstring(text.encode("utf-8")))
        self.packaging = _t(self.root, "packaging", "jar")
        rel = self.root.find("distributionManagement/relocation")
        self.relocation = None
        if rel is not None:
            self.relocation = (_t(rel, "groupId", g), _t(rel, "artifactId", a), _t(rel, "version", v))
        p = self.root.find("parent")
        self.parent = None if p is None else (_t(p, "groupId"), _t(p, "artifactId"), _t(p, "version"))


class Models:
    def __init__(self, repo):
        self.repo = repo
        self.cache = {}
        self.modules = {}

    def raw(self, g, a, v):
        key = (g, a, v)
        if key not in self.cache:
            if not self.repo.has(g, a, v, "pom"):
                if self.repo.missing(g, a, v, "pom"):
                    self.cache[key] = None
                    return None
                raise NeedFetch([(g, a, v, "pom")])
            with open(self.repo.path(g, a, v, "pom"), encoding="utf-8", errors="replace") as f:
                self.cache[key] = Pom(g, a, v, f.read())
        return self.cache[key]

    def pick_range(self, g, a, rng):
        """Gradle takes the highest served version in a range: read it from the repository metadata."""
        key = (g, a, rng, "pom")
        if key not in self.repo.tried and not self.repo.offline:
            raise NeedFetch([key])      # resolving the range makes Maven fetch maven-metadata.xml
        inside = [v for v in self.repo.versions(g, a) if in_range(v, rng)]
        return vmax(inside) if inside else None

    def module_json(self, g, a, v):
        key = (g, a, v)
        if key not in self.modules:
            if not self.repo.has(g, a, v, "module"):
                if self.repo.missing(g, a, v, "module"):
                    self.modules[key] = None
                    return None
                raise NeedFetch([(g, a, v, "module")])
            try:
                self.modules[key] = json.load(open(self.repo.path(g, a, v, "module")))
            except ValueError:
                self.modules[key] = None
        return self.modules[key]

    def effective(self, g, a, v):
        """-> dict(packaging, gradle, deps=[...], constraints=[...], props) or None if not served."""
        pom = self.raw(g, a, v)
        if pom is None:
            return None
        chain = [pom]
        while chain[-1].parent:
            pg, pa, pv = chain[-1].parent
            parent = self.raw(pg, pa, pv)
            if parent is None:
                break
            chain.append(parent)
        props = {}
        for p in reversed(chain):
            pr = p.root.find("properties")
            if pr is not None:
                for el in pr:
                    if isinstance(el.tag, str):
                        props[el.tag] = (el.text or "").strip()
        props.update({"project.version": v, "version": v, "pom.version": v,
                      "project.groupId": pom.g, "groupId": pom.g, "pom.groupId": pom.g,
                      "project.artifactId": a, "artifactId": a, "pom.artifactId": a})
        if pom.parent:
            props.update({"project.parent.version": pom.parent[2], "parent.version": pom.parent[2],
                          "project.parent.groupId": pom.parent[0]})

        def interp(s):
            for _ in range(10):
                if not s or "${" not in s:
                    break
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            return s

        def read_deps(container):
            out = []
            if container is None:
                return out
            for d in container.findall("dependency"):
                excl = set()
                for e in d.findall("exclusions/exclusion"):
                    excl.add((interp(_t(e, "groupId", "*")), interp(_t(e, "artifactId", "*"))))
                out.append({"g": interp(_t(d, "groupId")), "a": interp(_t(d, "artifactId")),
                            "v": interp(_t(d, "version")), "scope": interp(_t(d, "scope")),
                            "type": interp(_t(d, "type", "jar")), "classifier": interp(_t(d, "classifier")),
                            "optional": interp(_t(d, "optional", "false")) == "true", "excl": excl})
            return out

        # dependencyManagement of the whole chain (child wins), imports expanded
        dm = {}
        for p in reversed(chain):
            for d in read_deps(p.root.find("dependencyManagement/dependencies")):
                if d["scope"] == "import" and d["type"] == "pom":
                    bom = self.effective(d["g"], d["a"], plain_version(d["v"])[0])
                    if bom:
                        for k, bd in bom["dm"].items():
                            dm.setdefault(k, bd)
                else:
                    dm[(d["g"], d["a"])] = d
        deps = []
        for p in reversed(chain):          # dependencies are inherited from parents too
            for d in read_deps(p.root.find("dependencies")):
                m = dm.get((d["g"], d["a"]), {})
                if not d["v"]:
                    d["v"] = m.get("v")
                if not d["scope"]:
                    d["scope"] = m.get("scope") or "compile"
                d["excl"] |= m.get("excl", set())
                deps.append(d)
        # Gradle constraints: only the module's own dependencyManagement, only Gradle-published POMs
        constraints = []
        if pom.gradle:
            for d in read_deps(pom.root.find("dependencyManagement/dependencies")):
                if d["scope"] != "import" and d["v"]:
                    constraints.append(d)
        return {"packaging": interp(pom.packaging), "gradle": pom.gradle, "deps": deps,
                "constraints": constraints, "dm": dm, "relocation": pom.relocation}

    def kmp_target(self, g, a, v, eff):
        """Android/JVM artifact that a KMP root module points at, else None."""
        if eff["gradle"]:
            mod = self.module_json(g, a, v)
            if mod:
                best = None
                for var in mod.get("variants", []):
                    at, attrs = var.get("available-at"), var.get("attributes", {})
                    if not at or attrs.get("org.gradle.category", "library") != "library":
                        continue
                    plat = attrs.get("org.jetbrains.kotlin.platform.type")
                    rank = {"androidJvm": 0, "jvm": 1}.get(plat)
                    if rank is None:
                        continue
                    rank = rank * 2 + (0 if attrs.get("org.gradle.usage") == "java-runtime" else 1)
                    if best is None or rank < best[0]:
                        best = (rank, (at["group"], at["module"], at["version"]))
                if best:
                    return best[1]
        for d in eff["deps"]:
            if d["g"] == g and d["a"] in (a + "-android", a + "-jvm") and d["scope"] in ("compile", "runtime"):
                return d["g"], d["a"], plain_version(d["v"])[0]
        return None


# ---------------------------------------------------------------- resolution
def excluded(ga, excl):
    return any(fnmatch.fnmatchcase(ga[0], eg) and fnmatch.fnmatchcase(ga[1], ea) for eg, ea in excl)


def resolve(spec, models):
    selected = {}
    for it in range(60):
        requests = defaultdict(list)     # ga -> [(version, who, strict?)]
        constraints = defaultdict(list)
        replaced, missing, types, notes = {}, {}, {}, set()
        seen = {}
        queue = []
        for g, a, v in spec.direct:
            requests[(g, a)].append((v, "direct"))
            queue.append(((g, a), frozenset()))
        need = []
        while queue:
            ga, excl = queue.pop(0)
            if spec.dropped(ga):
                continue
            if ga in seen:
                inter = seen[ga] & excl
                if inter == seen[ga]:
                    continue
                excl = inter
            seen[ga] = excl
            v = spec.pinned(ga) or selected.get(ga) or vmax([r[0] for r in requests[ga]])
            try:
                eff = models.effective(ga[0], ga[1], v)
                if eff is not None and eff["relocation"] and eff["relocation"][:2] != ga:
                    rg, ra, rv = eff["relocation"]
                    replaced[ga] = (rg, ra)
                    requests[(rg, ra)].append((rv or v, f"{ga[0]}:{ga[1]} (relocated)"))
                    queue.append(((rg, ra), excl))
                    continue
                tgt = models.kmp_target(ga[0], ga[1], v, eff) if eff is not None else None
            except NeedFetch as e:
                need.extend(e.items)
                continue
            if eff is None:
                missing[ga] = v
                continue
            if tgt:
                replaced[ga] = tgt[:2]
                requests[tgt[:2]].append((tgt[2], f"{ga[0]}:{ga[1]}:{v} (KMP root)"))
                queue.append((tgt[:2], excl))
                continue
            types[ga] = eff["packaging"]
            who = f"{ga[0]}:{ga[1]}:{v}"
            for c in eff["constraints"]:
                cv, _ = plain_version(c["v"])
                for suffix in ("", "-android", "-jvm"):
                    constraints[(c["g"], c["a"] + suffix)].append((cv, who + " (constraint)"))
            for d in eff["deps"]:
                if d["scope"] in SKIP_SCOPES or d["optional"] or not d["g"] or not d["a"]:
                    continue
                dga = (d["g"], d["a"])
                if excluded(dga, excl) or spec.dropped(dga):
                    continue
                if not d["v"]:
                    notes.add(f"no version for {dga[0]}:{dga[1]} in {who}: skipped")
                    continue
                if d["classifier"]:
                    notes.add(f"classifier {d['classifier']} of {dga[0]}:{dga[1]} in {who}: main artifact used")
                dv, is_range = plain_version(d["v"])
                if is_range:
                    try:
                        picked = models.pick_range(dga[0], dga[1], d["v"].replace(" ", ""))
                    except NeedFetch as e:
                        need.extend(e.items)
                        continue
                    notes.add(f"range {d['v']} for {dga[0]}:{dga[1]} in {who}: "
                              + (f"highest served {picked}" if picked else f"none listed, read as {dv}"))
                    dv = picked or dv
                requests[dga].append((dv, who))
                queue.append((dga, excl | frozenset(d["excl"])))
        if need:
            models.repo.fetch(need)
            # POMs with the Gradle marker come with a .module file: ask for those alongside
            more = []
            for g, a, v, ext in need:
                if ext == "pom" and models.repo.has(g, a, v, "pom"):
                    try:
                        if models.raw(g, a, v).gradle:
                            more.append((g, a, v, "module"))
                    except NeedFetch:
                        pass
            models.repo.fetch(more)
            continue
        new = {}
        for ga in seen:
            if spec.dropped(ga):
                continue
            pv = spec.pinned(ga)
            vs = [r[0] for r in requests[ga]] + [c[0] for c in constraints.get(ga, [])]
            new[ga] = pv or vmax(vs)
        if new == selected:
            return {"selected": selected, "requests": requests, "constraints": constraints,
                    "replaced": replaced, "missing": missing, "types": types, "notes": notes}
        selected = new
    sys.exit("no fixed point after 60 passes")


# ---------------------------------------------------------------- output
def write_block(res, out):
    entries, pomonly = [], []
    for ga, v in sorted(res["selected"].items()):
        if ga in res["replaced"] or ga in res["missing"]:
            continue
        pk = res["types"].get(ga, "jar")
        if pk == "pom":
            pomonly.append(f"{ga[0]}:{ga[1]}:{v}")
            continue
        t = "aar" if pk == "aar" else "jar"
        entries.append((ga[0], ga[1], v, t))
    lines = [f"<!-- Generated by tools/android-deps.py from tools/android-deps.txt: {len(entries)} entries "
             f"({sum(1 for e in entries if e[3] == 'aar')} aar, {sum(1 for e in entries if e[3] == 'jar')} jar). "
             f"Do not edit by hand. -->"]
    for g, a, v, t in entries:
        lines.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"<type>{t}</type>{EXCL_ALL}</dependency>")
    with open(out, "w") as f:
        f.write("\n".join(lines) + "\n")
    return entries, pomonly


def splice_pom(pom, block_lines):
    text = open(pom).read()
    m = re.search(r"(?m)^([ \t]*)<!-- android-deps:begin[^\n]*-->\n(.*?)^[ \t]*<!-- android-deps:end -->", text,
                  re.S)
    if not m:
        sys.exit(f"{pom}: no <!-- android-deps:begin --> ... <!-- android-deps:end --> markers")
    ind = m.group(1)
    body = "".join(ind + l + "\n" for l in block_lines)
    text = text[:m.start(2)] + body + text[m.end(2):]
    open(pom, "w").write(text)


def verify(entries, mvn_repo_arg):
    deps = "\n".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"<type>{t}</type>{EXCL_ALL}</dependency>" for g, a, v, t in entries)
    rc, out = run_maven(deps, mvn_repo_arg, quiet=False)
    bad = sorted(set(re.findall(r"(?:Could not find artifact|Failure to find) (\S+)", out)))
    return rc, bad


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument("--in", dest="inp", default=os.path.join(here, "android-deps.txt"))
    ap.add_argument("--out", default=os.path.join(here, "deps-block.xml"))
    ap.add_argument("--pom", help="also splice the block between the android-deps markers of this pom")
    ap.add_argument("--repo", help="local repository (default: ~/.m2/repository)")
    ap.add_argument("--offline", action="store_true", help="do not run Maven; use what is on disk")
    ap.add_argument("--verify", action="store_true", help="resolve the written block with Maven")
    ap.add_argument("--why", action="append", default=[], help="print who asks for G:A")
    args = ap.parse_args()

    root = args.repo or os.path.join(os.path.expanduser("~"), ".m2", "repository")
    spec = Spec(args.inp)
    models = Models(Repo(root, args.offline, args.repo))
    res = resolve(spec, models)
    entries, pomonly = write_block(res, args.out)

    def say(*a):
        print(*a)
    say(f"wrote {args.out}: {len(entries)} entries, "
        f"{sum(1 for e in entries if e[3] == 'aar')} aar / {sum(1 for e in entries if e[3] == 'jar')} jar")
    for ga, v in sorted(res["missing"].items()):
        who = ", ".join(sorted(set(w for _, w in res["requests"][ga])))[:300]
        say(f"NOT SERVED: {ga[0]}:{ga[1]}:{v}  (asked by {who}) -> pin a served version or drop it")
    for g in pomonly:
        say(f"pom-only (no artifact, no entry): {g}")
    for ga, tgt in sorted(res["replaced"].items()):
        say(f"replaced: {ga[0]}:{ga[1]} -> {tgt[0]}:{tgt[1]}")
    for ga, v in sorted(res["selected"].items()):
        pv = spec.pinned(ga)
        asked = [r[0] for r in res["requests"][ga]] + [c[0] for c in res["constraints"].get(ga, [])]
        if pv and asked and vmax(asked) != pv:
            say(f"pinned: {ga[0]}:{ga[1]} asked {' '.join(sorted(set(asked), key=functools.cmp_to_key(vcmp)))}"
                f" -> {pv}")
    for g, a, v in spec.direct:
        sv = res["selected"].get((g, a))
        if sv and sv != v:
            say(f"direct {g}:{a}:{v} raised to {sv}")
    for n in sorted(res["notes"]):
        say("note: " + n)
    for w in args.why:
        g, a = w.split(":")[:2]
        for v, who in res["requests"].get((g, a), []):
            say(f"why {g}:{a}: {v} <- {who}")
        for v, who in res["constraints"].get((g, a), []):
            say(f"why {g}:{a}: {v} <= {who}")
    if args.pom:
        splice_pom(args.pom, open(args.out).read().splitlines())
        say(f"spliced into {args.pom}")
    if args.verify:
        rc, bad = verify(entries, args.repo)
        say("verify: " + ("OK, every entry resolved" if rc == 0 else f"FAILED (rc={rc}) {' '.join(bad)}"))
        if rc:
            sys.exit(1)
    if res["missing"]:
        sys.exit(2)


if __name__ == "__main__":
    main()
