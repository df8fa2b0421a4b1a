#!/usr/bin/env python3
# Stand-in for the bakery backend, which cannot be had. Runs and tests on this machine point the
# app at it (base URL http://127.0.0.1:8765/). Python 3 standard library only; see README.md.
#
# - device/register and device/refresh are the app's licence: this stand-in makes no activation
#   code, refuses every activation (404, "Activation code not found") and every refresh (401).
# - sync/push and restore-snapshot/* do real work for the device named in X-Device-Id; the data
#   is kept in memory and saved to one JSON file (default target/backend-data.json).
# - pin-reset/* reads owners.json; the "sent" code is printed on this program's output.
import argparse
import json
import os
import random
import re
import sys
import threading
import time
import uuid
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(os.path.dirname(HERE))
LOCK = threading.Lock()
STATE = {"devices": {}}          # device id -> stored records (saved to the data file)
CHALLENGES = {}                  # challenge id -> pin-reset challenge (memory only)
OPTS = None
MAX_ATTEMPTS = 5

# Fields of the app's *SyncPayload classes, snake_case: (name, kind, required).
# Kinds: str, money (BigDecimal in the app, Double in the restore DTOs), int, ms (epoch millis), bool.
FIELDS = {
    "product": [("id", "str", 1), ("name", "str", 1), ("price", "money", 1), ("is_archived", "bool", 1),
                ("created_at", "ms", 1), ("updated_at", "ms", 1)],
    "staff": [("id", "str", 1), ("name", "str", 1), ("is_archived", "bool", 1), ("created_at", "ms", 1),
              ("updated_at", "ms", 1)],
    "shift": [("id", "str", 1), ("staff_id", "str", 1), ("opening_deposit", "money", 1), ("is_closed", "bool", 1),
              ("opened_at", "ms", 1), ("closed_at", "ms", 0), ("revenue", "money", 0),
              ("net_transactions", "money", 0), ("expected_cash", "money", 0), ("actual_cash", "money", 0),
              ("discrepancy", "money", 0)],
    "baking_entry": [("id", "str", 1), ("shift_id", "str", 1), ("product_id", "str", 1), ("quantity", "int", 1),
                     ("timestamp", "ms", 1), ("type", "str", 1), ("is_deleted", "bool", 1), ("deleted_at", "ms", 0)],
    "cash_transaction": [("id", "str", 1), ("shift_id", "str", 1), ("amount", "money", 1),
                         ("description", "str", 0), ("timestamp", "ms", 1), ("is_deleted", "bool", 1),
                         ("deleted_at", "ms", 0)],
    "leftover_items": [("shift_id", "str", 1), ("product_id", "str", 1), ("quantity", "int", 1)],
    "price_snapshots": [("shift_id", "str", 1), ("product_id", "str", 1), ("price_at_open", "money", 1)],
}
LIST_ENTITIES = ("leftover_items", "price_snapshots")   # payload = the whole list for one shift
ACTIONS = ("created", "updated", "deleted")


def snake(key):
    return re.sub(r"(?<=[a-z0-9])([A-Z])", r"_\1", key).lower()


def fmt_time(ms):
    """Epoch millis -> "yyyy-MM-dd HH:mm:ss" UTC, the format RestoreRepository parses."""
    return datetime.fromtimestamp(ms / 1000, timezone.utc).strftime("%Y-%m-%d %H:%M:%S")


def convert(value, kind, name):
    if kind == "str":
        if not isinstance(value, str):
            raise ValueError("%s must be a string" % name)
        return value
    if kind == "bool":
        if not isinstance(value, bool):
            raise ValueError("%s must be true/false" % name)
        return value
    if isinstance(value, bool):
        raise ValueError("%s must be a number" % name)
    try:
        number = float(str(value))        # BigDecimal may come as a number or a numeric string
    except ValueError:
        raise ValueError("%s must be a number" % name)
    if kind == "money":
        return number
    if number != int(number):
        raise ValueError("%s must be a whole number" % name)
    if kind == "ms" and not 0 <= number < 253402300800000:   # up to year 9999
        raise ValueError("%s is out of range" % name)
    return int(number)


def clean(record, entity):
    """Checks one payload record against the entity's fields; returns it snake_case and typed."""
    if not isinstance(record, dict):
        raise ValueError("payload record must be an object")
    data = {snake(k): v for k, v in record.items()}
    out = {}
    for name, kind, required in FIELDS[entity]:
        if data.get(name) is None:
            if required:
                raise ValueError("payload lacks %s" % name)
            out[name] = None
        else:
            out[name] = convert(data[name], kind, name)
    return out


def device_store(device_id):
    return STATE["devices"].setdefault(device_id, {
        "product": {}, "staff": {}, "shift": {}, "baking_entry": {}, "cash_transaction": {},
        "leftover_items": {}, "price_snapshots": {}, "applied_events": []})


def apply_event(store, ev):
    """Applies one event; returns None on success or an error text."""
    if not isinstance(ev, dict):
        return "event must be an object"
    ev = {snake(k): v for k, v in ev.items()}
    for key in ("event_id", "entity", "entity_id", "action"):
        if not isinstance(ev.get(key), str) or not ev[key]:
            return "missing or empty %s" % key
    if "payload" not in ev or ev["payload"] is None:
        return "missing payload"
    entity, entity_id, action, payload = ev["entity"], ev["entity_id"], ev["action"], ev["payload"]
    if entity not in FIELDS:
        return "unknown entity %r" % entity
    if action not in ACTIONS:
        return "unknown action %r" % action
    if isinstance(payload, str):                      # payload sent as a JSON text
        try:
            payload = json.loads(payload)
        except ValueError:
            return "payload is not parseable JSON"
    table = store[entity]
    try:
        if action == "deleted":
            table.pop(entity_id, None)
        elif entity in LIST_ENTITIES:
            if not isinstance(payload, list):
                raise ValueError("payload must be a list for one shift")
            rows = [clean(r, entity) for r in payload]
            if any(r["shift_id"] != entity_id for r in rows):
                raise ValueError("payload shift_id differs from entity_id")
            table[entity_id] = rows
        else:
            row = clean(payload, entity)
            if row["id"] != entity_id:
                raise ValueError("payload id differs from entity_id")
            table[entity_id] = row
    except ValueError as e:
        return str(e)
    return None


def push(device_id, body):
    if not isinstance(body, dict) or not isinstance(body.get("events"), list):
        return 400, {"error": "body must be an object with an events list"}
    results = []
    with LOCK:
        store = device_store(device_id)
        seen = set(store["applied_events"])
        for ev in body["events"]:
            event_id = ev.get("event_id", ev.get("eventId")) if isinstance(ev, dict) else None
            if isinstance(event_id, str) and event_id in seen:
                results.append({"event_id": event_id, "status": "duplicate"})
                continue
            error = apply_event(store, ev)
            if error:
                results.append({"event_id": event_id, "status": "error", "error": error})
            else:
                seen.add(event_id)
                store["applied_events"].append(event_id)
                results.append({"event_id": event_id, "status": "applied"})
        save()
    return 200, {"results": results}


def snapshot(device_id):
    store = STATE["devices"].get(device_id, {})
    get = lambda name: list(store.get(name, {}).values())
    products = sorted(get("product"), key=lambda r: r["created_at"])
    staff = sorted(get("staff"), key=lambda r: r["created_at"])
    shifts = sorted(get("shift"), key=lambda r: r["opened_at"])
    open_shifts = [s for s in shifts if not s["is_closed"]]
    return {
        "products": [{"id": p["id"], "name": p["name"], "price": p["price"], "is_archived": p["is_archived"],
                      "created_at": fmt_time(p["created_at"]), "updated_at": fmt_time(p["updated_at"])}
                     for p in products],
        "staff": [{"id": s["id"], "name": s["name"], "created_at": fmt_time(s["created_at"]),
                   "updated_at": fmt_time(s["updated_at"]), "is_archived": s["is_archived"]} for s in staff],
        "open_shift": open_shifts[-1] if open_shifts else None,   # the DTO holds one; the latest wins
        "closed_shifts": [s for s in shifts if s["is_closed"]],
        "price_snapshots": [r for rows in store.get("price_snapshots", {}).values() for r in rows],
        "baking_entries": sorted(get("baking_entry"), key=lambda r: r["timestamp"]),
        "cash_transactions": sorted(get("cash_transaction"), key=lambda r: r["timestamp"]),
        "leftover_items": [r for rows in store.get("leftover_items", {}).values() for r in rows],
    }


def summary(device_id):
    full = snapshot(device_id)
    store = STATE["devices"].get(device_id, {})
    now_ms = int(time.time() * 1000)
    window_ms = now_ms - OPTS.window_days * 86400000
    closed = [s for s in full["closed_shifts"] if (s["closed_at"] or s["opened_at"]) >= window_ms]
    times = []
    for name, keys in (("product", ("updated_at",)), ("staff", ("updated_at",)),
                       ("shift", ("opened_at", "closed_at")), ("baking_entry", ("timestamp", "deleted_at")),
                       ("cash_transaction", ("timestamp", "deleted_at"))):
        for row in store.get(name, {}).values():
            times += [row[k] for k in keys if row.get(k) is not None]
    return {"products_count": len(full["products"]), "staff_count": len(full["staff"]),
            "has_open_shift": full["open_shift"] is not None, "closed_shifts_in_window": len(closed),
            "last_activity_at": fmt_time(max(times)) if times else None,
            "window_start": fmt_time(window_ms), "server_now": fmt_time(now_ms)}


def load_owners():
    with open(OPTS.owners, encoding="utf-8") as f:
        return json.load(f)["owners"]


def pin_request(body):
    body = {snake(k): v for k, v in (body if isinstance(body, dict) else {}).items()}
    owner_id, channel = body.get("owner_id"), body.get("channel")
    owner = next((o for o in load_owners() if o["id"] == owner_id), None)
    chan = next((c for c in (owner or {}).get("channels", []) if c["type"] == channel), None)
    if chan is None:
        return 422, {"error": "unknown owner/channel combination"}
    code = "%06d" % random.SystemRandom().randrange(1000000)
    challenge_id = str(uuid.uuid4())
    expires = time.time() + OPTS.code_ttl
    with LOCK:
        CHALLENGES[challenge_id] = {"code": code, "expires": expires, "attempts": MAX_ATTEMPTS}
    print("  PIN reset code %s sent by %s to %s (owner %s, challenge %s, valid %ds)"
          % (code, channel, chan.get("destination", chan["masked"]), owner_id, challenge_id, OPTS.code_ttl),
          flush=True)
    return 200, {"challengeId": challenge_id, "sentTo": chan["masked"],
                 "expiresAt": fmt_time(int(expires * 1000))}


def pin_verify(body):
    body = {snake(k): v for k, v in (body if isinstance(body, dict) else {}).items()}
    with LOCK:
        ch = CHALLENGES.get(body.get("challenge_id"))
        if ch is None:
            return 404, {"error": "unknown challenge"}
        if ch["attempts"] <= 0 or ch.get("used") or time.time() > ch["expires"]:
            return 410, {"error": "challenge expired or used up"}
        if str(body.get("code")) == ch["code"]:
            ch["used"] = True
            return 204, None
        ch["attempts"] -= 1
        return 401, {"attemptsRemaining": ch["attempts"]}


def save():
    path = OPTS.data
    os.makedirs(os.path.dirname(path) or ".", exist_ok=True)
    with open(path + ".tmp", "w", encoding="utf-8") as f:
        json.dump(STATE, f, indent=1, sort_keys=True)
    os.replace(path + ".tmp", path)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, *args):       # replaced by the one line per request in send()
        pass

    def send(self, status, body=None):
        data = b"" if body is None else json.dumps(body).encode("utf-8")
        self.send_response(status)
        if body is not None:
            self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)
        print("%s %s X-Device-Id=%s -> %d" % (self.command, self.path, self.headers.get("X-Device-Id", "-"),
                                            status), flush=True)

    def body(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            return json.loads(raw.decode("utf-8") or "null")
        except ValueError:
            return None

    def device(self):
        return self.headers.get("X-Device-Id") or None

    def do_GET(self):
        path = self.path.split("?")[0].strip("/")
        if path == "api/v1/pin-reset/owners":
            owners = [{"id": o["id"], "name": o["name"],
                       "channels": [{"type": c["type"], "masked": c["masked"]} for c in o.get("channels", [])]}
                      for o in load_owners()]
            return self.send(200, {"owners": owners}) if owners else self.send(412, {"error": "no owners"})
        if path in ("api/v1/restore-snapshot/summary", "api/v1/restore-snapshot/full"):
            if not self.device():
                return self.send(400, {"error": "missing X-Device-Id"})
            with LOCK:
                answer = summary(self.device()) if path.endswith("summary") else snapshot(self.device())
            return self.send(200, answer)
        self.send(404, {"error": "no such endpoint"})

    def do_POST(self):
        path = self.path.split("?")[0].strip("/")
        body = self.body()
        if path == "api/v1/device/register":
            return self.send(404, {"error": "Activation code not found"})
        if path == "api/v1/device/refresh":
            return self.send(401, {"error": "refresh refused"})
        if path == "api/v1/sync/push":
            if not self.device():
                return self.send(400, {"error": "missing X-Device-Id"})
            return self.send(*push(self.device(), body))
        if path == "api/v1/pin-reset/request":
            return self.send(*pin_request(body))
        if path == "api/v1/pin-reset/verify":
            return self.send(*pin_verify(body))
        self.send(404, {"error": "no such endpoint"})


def main():
    global OPTS
    parser = argparse.ArgumentParser(description="Stand-in for the bakery backend.")
    parser.add_argument("--port", type=int, default=8765)
    parser.add_argument("--data", default=os.path.join(ROOT, "target", "backend-data.json"))
    parser.add_argument("--owners", default=os.path.join(HERE, "owners.json"))
    parser.add_argument("--code-ttl", type=int, default=600, help="PIN-reset code lifetime, seconds")
    parser.add_argument("--window-days", type=int, default=90, help="summary window for closed shifts")
    OPTS = parser.parse_args()
    if os.path.exists(OPTS.data):
        with open(OPTS.data, encoding="utf-8") as f:
            STATE.update(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", OPTS.port), Handler)
    print("bakery backend stand-in on http://127.0.0.1:%d/ (data %s)" % (OPTS.port, OPTS.data), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    server.server_close()


if __name__ == "__main__":
    sys.exit(main())
