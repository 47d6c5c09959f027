"""Stand-in for the dealer's WordPress site, which can't be had here.

Answers GET /wp-json/wp/v2/posts?per_page=N with the newest N posts of posts.json (newest first),
in the fields the app reads, and serves the images those posts name from images/.
Run: python3 stubs/wordpress_site.py [port]   (the port defaults to the one Constant.BASE_URL names)
"""
import json
import os
import sys
from http.server import HTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))


class Site(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        image = os.path.join(HERE, 'images', os.path.basename(url.path))
        if url.path.rstrip('/') == '/wp-json/wp/v2/posts':
            per_page = int(parse_qs(url.query).get('per_page', ['10'])[0])
            with open(os.path.join(HERE, 'posts.json')) as f:
                posts = sorted(json.load(f), key=lambda p: p['date'], reverse=True)[:per_page]
            self.send(200, 'application/json', json.dumps([self.post(p) for p in posts]).encode())
        elif url.path.startswith('/images/') and os.path.isfile(image):
            with open(image, 'rb') as f:
                self.send(200, 'image/png', f.read())
        else:
            self.send(404, 'application/json', b'{"code":"rest_no_route"}')

    def post(self, p):
        image = p['image'] and {'medium': 'http://%s/images/%s' % (self.headers['Host'], p['image'])}
        return {'id': p['id'], 'date': p['date'], 'title': {'rendered': p['title']},
                'content': {'rendered': p['content']}, 'featured_image_src': image}

    def send(self, status, kind, body):
        self.send_response(status)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print('WordPress stand-in on http://localhost:%d/wp-json/wp/v2/' % port, flush=True)
    HTTPServer(('localhost', port), Site).serve_forever()
